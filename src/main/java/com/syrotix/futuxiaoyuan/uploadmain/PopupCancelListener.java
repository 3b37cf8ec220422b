/*
 * Cancel button handler for the source-choice popup; it only dismisses the popup and starts
 * nothing.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

/**
 * 取消按钮监听类
 *
 */
final class PopupCancelListener implements View.OnClickListener {

	final SelectPopupWindow popup;

	PopupCancelListener(SelectPopupWindow popupWindow) {
		this.popup = popupWindow;
	}

	@Override
	public final void onClick(View view) {
		popup.dismiss();
	}
}
