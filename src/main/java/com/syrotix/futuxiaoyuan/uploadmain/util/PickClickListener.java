/*
 * Toggles a tapped path in the adapter's selected list, then redraws the grid.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.view.View;
import android.widget.AdapterView;

/** Chooses or unchooses the tapped picture; no more than the post allows can be chosen. */
final class PickClickListener implements AdapterView.OnItemClickListener {
	final ImageGridActivity activity;

	PickClickListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = (String) activity.images.get(position);
		if (activity.adapter.selected.contains(path)) {
			activity.adapter.selected.remove(path);
		} else if (UploadCache.paths.size() + activity.adapter.selected.size() < activity.maxCount) {
			activity.adapter.selected.add(path);
		}
		activity.adapter.notifyDataSetChanged();
	}
}
