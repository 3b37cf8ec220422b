/*
 * Commits the photo viewer's lists to UploadCache, deletes the saved .JPEG copy of each name
 * queued for removal, then closes the viewer.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

import com.syrotix.futuxiaoyuan.uploadmain.util.ImageFileStore;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

final class ConfirmClickListener implements View.OnClickListener {

	final PhotoActivity activity;

	ConfirmClickListener(PhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		// The cache now refers to the activity's own list objects, not copies of them.
		UploadCache.bitmaps = activity.bitmaps;
		UploadCache.paths = activity.imagePaths;
		UploadCache.index = activity.currentIndex;

		for (int i = 0; i < activity.pendingItems.size(); i++) {
			ImageFileStore.deleteFile((String) activity.pendingItems.get(i) + ".JPEG");
		}
		activity.finish();
	}

}
