/*
 * Appends the chosen paths to the shared UploadCache and returns RESULT_OK to the screen that
 * opened the grid.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.app.Activity;
import android.view.View;

/** Adds the chosen pictures to the post and closes the grid. */
final class PickConfirmListener implements View.OnClickListener {
	final ImageGridActivity activity;

	PickConfirmListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Appended without checking for paths already in the list.
		UploadCache.paths.addAll(activity.adapter.selected);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
