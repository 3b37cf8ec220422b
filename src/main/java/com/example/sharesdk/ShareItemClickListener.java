/*
 * Turns a tap on the platform grid into a share, then closes the popup; the popup supplies the
 * context, the result listener and the share params at the moment of the tap.
 */
package com.example.sharesdk;

import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/** Shares the popup's model on the tapped platform and closes the popup. */
final class ShareItemClickListener implements AdapterView.OnItemClickListener {
	final SharePopupWindow popup;

	ShareItemClickListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid position indexes PLATFORMS directly, which only works because the grid's rows
		// are built in that same order.
		Platform platform = ShareSDK.getPlatform(popup.context, SharePopupWindow.PLATFORMS[position]);
		platform.setPlatformActionListener(popup.platformActionListener);
		platform.share(popup.shareParams);
		popup.dismiss();
	}
}
