/*
 * Keeps the activity's upload flags and progress dialog in step with the worker threads, all on
 * the main thread. On full success it clears the selection, sets an OK result whose intent names a
 * list screen chosen by the flag, and closes the activity. On failure it only resets the flags and
 * informs the user.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.BBJZActivity;
import com.syrotix.futuxiaoyuan.classes.JTZYActivity;
import com.syrotix.futuxiaoyuan.classes.JYHDActivity;
import com.syrotix.futuxiaoyuan.home.RMHTActivity;
import com.syrotix.futuxiaoyuan.util.StringUtil;


import org.apache.http.ParseException;

/**
 * Dispatches on msg.arg1, not msg.what. 1 starts the image loader, 21 means the main part is
 * uploaded so the preview goes next, 2 checks whether both parts are done, and 3 is a failed part.
 */
final class UploadMessageHandler extends Handler {
    final ImageUploadActivity activity;

    UploadMessageHandler(ImageUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                ImageLoaderThread imageLoader = new ImageLoaderThread(activity);
                imageLoader.start();
                break;
            case 21:
                try {
                    // pendingUrl and secondEntity were stored by uploadImage when it started the
                    // first body's thread.
                    new UploadThread(activity, activity.pendingUrl, activity.secondEntity).start();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:

                System.out.println("上传图片判断的参数="+activity.firstUploaded+"    "+activity.secondUploaded);
                // If only one part is done, nothing happens, and the check runs again on the next
                // message 2.
                if(activity.firstUploaded&&activity.secondUploaded){
                    // The flags are reset first, so a later message 2 for the same post does
                    // nothing.
                    activity.firstUploaded=false;
                    activity.secondUploaded=false;
                    activity.dialog.dismiss();
                    Toast.makeText(activity.getApplicationContext(), activity.getStringRes(R.string.get_up_image_Yes), Toast.LENGTH_SHORT).show();
                    int type =Integer.parseInt(StringUtil.nullToEmpty(activity.uploadType).trim());
                    ImageUploadActivity.clearSelection();
                    // Flags 1 to 4 map to RMHTActivity, BBJZActivity, JTZYActivity and
                    // JYHDActivity; any other value finishes with no result set.
                    switch (type){
                        case 1:
                            Intent it = new Intent(activity,RMHTActivity.class);
                            activity.setResult(Activity.RESULT_OK,it );
                            break;
                        case 2:
                            Intent it1 = new Intent(activity,BBJZActivity.class);
                            activity.setResult(Activity.RESULT_OK, it1);
                            break;
                        case 3:
                            Intent it2 = new Intent(activity,JTZYActivity.class);
                            activity.setResult(Activity.RESULT_OK, it2);
                            break;
                        case 4:
                            Intent it3 = new Intent(activity,JYHDActivity.class);
                            activity.setResult(Activity.RESULT_OK, it3);
                            break;

                    }

                    // Finishing delivers the OK result, if one was set, to the screen that started
                    // the upload activity.
                    activity.finish();
                }
        	    break;
            case 3:
                // An upload failed: the dialog closes and the post can be sent again.
                activity.firstUploaded = false;
                activity.secondUploaded = false;
                activity.dialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), activity.getStringRes(R.string.network_error_tip01), Toast.LENGTH_SHORT).show();
                break;
		
        }
    }
}
