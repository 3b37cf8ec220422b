/*
 * Opens the local album picker with the school, class and user ids, the typed title and content,
 * and the selection limit, then dismisses the popup.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.content.Intent;
import android.view.View;

/**
 * 本地相册按钮监听类
 *
 */
final class PopupTestPicListener implements View.OnClickListener {
    final SelectPopupWindow popup;

    PopupTestPicListener(SelectPopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(popup.activity, TestPicActivity.class);
        intent.putExtra("schoolid", popup.activity.schoolId);
        intent.putExtra("classid", popup.activity.classId);
        intent.putExtra("userid", popup.activity.userId);
        // titleEdit text goes under upimageTitle and contentEdit text under upimageEdit; the
        // receiver must read the same keys.
        intent.putExtra("upimageTitle", popup.activity.titleEdit.getText().toString());
        intent.putExtra("upimageEdit", popup.activity.contentEdit.getText().toString());
        // The limit travels as a string, e.g. a maxCount of 9 becomes "9".
        intent.putExtra("selectMax", popup.activity.maxCount + "");
        // Request code 9 is what the activity's onActivityResult receives for this picker.
        popup.activity.startActivityForResult(intent, 9);
        popup.dismiss();
    }
}
