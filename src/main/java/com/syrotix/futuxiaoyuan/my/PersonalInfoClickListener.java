/*
 * Routes clicks on the edit-profile screen by view id. Back opens BottomMenuActivity with status
 * "10" and closes the screen. The header validates the nickname and starts UserInfoUpdateThread
 * when it is valid. The avatar row opens an ActionSheetDialog offering camera or album. Ids not
 * listed are ignored.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;

final class PersonalInfoClickListener implements View.OnClickListener {
    final EditPersonalInfoActivity activity;

    PersonalInfoClickListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.personalinfo_back_button:
                Intent intent = new Intent();
                intent.putExtra("status", "10");
                intent.setClass(activity, BottomMenuActivity.class);
                activity.startActivity(intent);
                activity.finish();

                break;
            // Tapping the header submits the profile, and the nickname is validated here on the
            // main thread before any request is made.
            case R.id.personalinfo_header:
                // An empty nickname, or one over 12 characters, is refused before anything is sent.
                if (activity.nicknameInput.getText().toString().equals("") || activity.nicknameInput.getText().toString() == null) {
                    Toast.makeText(activity, R.string.toast_msg_user_name_empty, Toast.LENGTH_SHORT).show();
                } else if (activity.nicknameInput.getText().toString().length() > 12) {
                    Toast.makeText(activity, R.string.toast_msg_username_length_limit_hint, Toast.LENGTH_SHORT).show();
                } else {
                    // When the request returns, the thread posts arg1 = 1 to the activity's
                    // handler whatever the reply.
                    new UserInfoUpdateThread(activity).start();
                }
                break;
            case R.id.personalinfo_avatar_layout:
                // setTheme runs before the dialog is constructed, so the action-sheet style is
                // already the activity's theme when the dialog is built.
                activity.setTheme(R.style.ActionSheetStyleIOS7);
                ActionSheetDialog dialog = new ActionSheetDialog(activity);
                dialog.setDefaultCancelText();
                dialog.addItems(activity.getString(R.string.select_photo_from_camera), activity.getString(R.string.select_photo_from_album));
                // The camera (0) or album (1) choice is delivered to the activity.
                dialog.setItemClickListener(activity);
                dialog.setCanceledOnTouchOutside();
                dialog.show2();
                break;
            default:
        }
    }
}
