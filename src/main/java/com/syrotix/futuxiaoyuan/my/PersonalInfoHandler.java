/*
 * Receives results from the profile's worker threads on the handler's thread. arg1 = 1, posted by
 * UserInfoUpdateThread, opens BottomMenuActivity with status "10", shows a success toast and
 * closes the screen. arg1 = 2 starts AvatarUploadThread. Other values are ignored.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;

final class PersonalInfoHandler extends Handler {
    final EditPersonalInfoActivity activity;

    PersonalInfoHandler(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                // profile update request finished
                Intent intent = new Intent();
                intent.putExtra("status", "10");
                intent.setClass(activity, BottomMenuActivity.class);
                activity.startActivity(intent);
                // This toast appears whatever the server replied, because the update thread posts
                // arg1 = 1 without reading the reply.
                Toast.makeText(activity, R.string.toast_msg_information_modification_successful, Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            case 2:
                // Each arg1 = 2 starts a new upload thread, which reads imageFile when it runs.
                new AvatarUploadThread(activity).start();
                break;
            default:
        }
    }
}
