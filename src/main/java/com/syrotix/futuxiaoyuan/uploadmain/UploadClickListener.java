/*
 * Handles the publish button. Once validateInput passes, it shows the progress dialog, rewrites
 * the selected bitmaps as files and records the file to upload on the activity. It then sends
 * message 1 to the activity's handler, which carries the upload on from there.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Message;
import android.view.View;

import com.syrotix.futuxiaoyuan.date.widget.BitmapSaver;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

import java.io.File;

final class UploadClickListener implements android.view.View.OnClickListener {
    final ImageUploadActivity activity;

    UploadClickListener(ImageUploadActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (!activity.validateInput()) {
            activity.dialog.show();
            File tmpDir = new File(Environment
                    .getExternalStorageDirectory(), "Boohee");
            // Empties the Boohee folder first so that it holds only this post's images; subfolders
            // are not descended into.
            if (tmpDir.exists()) {
                if (tmpDir.isDirectory()) {
                    File[] files = tmpDir.listFiles();
                    if (files != null) {
                        if (files.length != 0) {
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                        }
                    }
                }
            }
            // Each bitmap is saved again under a new millisecond name; the returned folder is not
            // used here.
            for (int i = 0; i < UploadCache.bitmaps.size(); i++) {
                ImageUploadActivity.saveBitmap((Bitmap) UploadCache.bitmaps.get(i));
            }
            // bitmaps.get(0) cannot fail here because validateInput rejects an empty cache. This
            // first image becomes both previewFile and imageFile.
            final String imagePath = BitmapSaver.saveBitmap((Bitmap) UploadCache.bitmaps.get(0), Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
            activity.previewFile = new File("", imagePath);
            activity.imageFile = new File("", imagePath);
            Message msg = new Message();
            msg.arg1 = 1;
            activity.uiHandler.sendMessage(msg);

        }
    }


}
