/*
 * Removes the photo on the viewer's current page. If it is the last one left, the whole upload
 * cache and its saved files are cleared and the viewer closes. Otherwise the photo is dropped from
 * the lists, and its name is queued so that confirming deletes its file.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

import com.syrotix.futuxiaoyuan.uploadmain.util.ImageFileStore;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

final class DeletePhotoListener implements View.OnClickListener {

	final PhotoActivity activity;
	DeletePhotoListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.imageViews.size() == 1) {
			UploadCache.bitmaps.clear();
			UploadCache.paths.clear();
			UploadCache.index = 0;
			ImageFileStore.clearAll();
			activity.finish();
		} else {
			// Takes the file name between the last slash and the last dot, e.g.
			// /sdcard/a/img01.jpg gives img01, the same name the loader saved the copy under.
			String name = ((String) activity.imagePaths.get(activity.position)).substring(
					((String) activity.imagePaths.get(activity.position)).lastIndexOf("/") + 1,
					((String) activity.imagePaths.get(activity.position)).lastIndexOf("."));
			activity.bitmaps.remove(activity.position);
			activity.imagePaths.remove(activity.position);
			activity.pendingItems.add(name);
			activity.currentIndex--;
			// The pager's pages are cleared and the adapter re-pointed, so the pager rebuilds every
			// page.
			activity.viewPager.removeAllViews();
			activity.imageViews.remove(activity.position);
			activity.pagerAdapter.updatePaths(activity.imageViews);
			activity.pagerAdapter.notifyDataSetChanged();
		}
	}

}
