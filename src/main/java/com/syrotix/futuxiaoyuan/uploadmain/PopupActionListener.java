/*
 * Camera button handler: asks the owning upload activity to take a photo, then dismisses the
 * popup.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

final class PopupActionListener implements View.OnClickListener {
    final SelectPopupWindow popup;

    PopupActionListener(SelectPopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popup.activity.takePhoto();
        popup.dismiss();
    }
}
