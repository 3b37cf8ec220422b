/*
 * Cycle-item callbacks for a ClassActivity. A click on an ad item with a URL opens
 * OnlyPhotoWebActivity with that URL under the "webUrl" extra, and each image load goes to the
 * Universal Image Loader singleton.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrotix.futuxiaoyuan.home.OnlyPhotoWebActivity;
import com.syrotix.futuxiaoyuan.live.AdItem;
import com.syrotix.futuxiaoyuan.live.CycleItemListener;
import com.syrotix.futuxiaoyuan.util.StringUtil;

final class ClassItemListener implements CycleItemListener {
	final ClassActivity activity;

	ClassItemListener(ClassActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdItem item) {
		// Items whose URL StringUtil.isEmpty reports as empty do nothing on click.
		if (!StringUtil.isEmpty(item.getUrl())) {
			Intent intent = new Intent(activity, OnlyPhotoWebActivity.class);
			intent.putExtra("webUrl", item.getUrl());
			activity.startActivity(intent);
		}
	}

	@Override
	public final void loadImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view);
	}

}
