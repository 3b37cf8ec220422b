/*
 * Closes the photo viewer on click, writing nothing back to UploadCache.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

final class PhotoCloseListener implements View.OnClickListener {

	final PhotoActivity activity;
	PhotoCloseListener(PhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
