package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;

/**
 * Handles the back, save and avatar taps on the edit screen.
 */
final class PersonalInfoClickListener implements View.OnClickListener {
    final EditPersonalInfoActivity activity;

    PersonalInfoClickListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit_info_back:
                // Back also starts BottomMenuActivity with status "10" instead of only finishing.
                Intent intent = new Intent();
                intent.putExtra("status", "10");
                intent.setClass(activity, BottomMenuActivity.class);
                activity.startActivity(intent);
                activity.finish();

                break;
            case R.id.btn_save_modify:
                // An empty nickname is refused here. A nickname over 12 characters is only
                // reported after the update thread has run.
                if (activity.nicknameInput.getText().toString().equals("") || activity.nicknameInput.getText().toString() == null) {
                    Toast.makeText(activity, R.string.toast_msg_user_name_empty, Toast.LENGTH_SHORT).show();
                } else {
                    new UserInfoUpdateThread(activity).start();
                }
                break;
            case R.id.setting_avatar_item:
                // The theme is changed before the dialog is created, which happens with this
                // activity as its context.
                activity.setTheme(R.style.ActionSheetStyleIOS7);
                ActionSheetDialog dialog = new ActionSheetDialog(activity);
                dialog.setDefaultCancelText();
                dialog.addItems(activity.getString(R.string.select_photo_from_album), activity.getString(R.string.select_photo_from_camera));
                // The album or camera choice is delivered to the activity.
                dialog.setItemClickListener(activity);
                dialog.setCanceledOnTouchOutside();
                dialog.show2();
                break;
            default:
        }
    }
}
