package com.syrotix.futuxiaoyuan.uploadmain;

import android.graphics.Bitmap;
import android.os.Message;

import java.io.IOException;

import com.syrotix.futuxiaoyuan.uploadmain.util.ImageFileStore;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

/**
 * Decodes every path from UploadCache.index up to paths.size(), appending each bitmap and
 * advancing index, so a later run resumes where this one stopped.
 */
final class ImageLoadTask implements Runnable {
    final ThumbnailAdapter adapter;

    ImageLoadTask(ThumbnailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        System.out.println("loading里面的值=" + UploadCache.index + "     "+ UploadCache.paths.size());
        while (UploadCache.index != UploadCache.paths.size()) {
            try {
                String string = (String) UploadCache.paths.get(UploadCache.index);
                System.out.println(string);
                Bitmap cacheBitmap = UploadCache.loadBitmap(string);
                UploadCache.bitmaps.add(cacheBitmap);
                // Saves under the name between the last '/' and the last '.'; "/a/b/IMG_1.jpg"
                // gives "IMG_1".
                ImageFileStore.saveImage(cacheBitmap, string.substring(string.lastIndexOf("/")+1, string.lastIndexOf(".")));
                UploadCache.index++;
                Message msg = new Message();
                msg.what = 1;
                adapter.handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
                // The bitmap is kept even when its copy can't be saved, so the loop moves on.
                UploadCache.index++;
            }
        }
        // A final refresh also goes out when nothing was pending.
        Message msg = new Message();
        msg.what = 1;
        adapter.handler.sendMessage(msg);
    }
}
