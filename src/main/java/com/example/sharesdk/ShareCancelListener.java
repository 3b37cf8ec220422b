/*
 * Dismisses the popup this listener was built with when the cancel button is tapped, so nothing is
 * shared.
 */
package com.example.sharesdk;

import android.view.View;

/** Closes the share popup without sharing. */
final class ShareCancelListener implements View.OnClickListener {
	final SharePopupWindow popup;

	ShareCancelListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	public void onClick(View view) {
		popup.dismiss();
	}
}
