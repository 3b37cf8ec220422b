/*
 * Serves the banner carousel. A click opens OnlyPhotoWebActivity from the adapter's context and
 * passes the item's web URL as the "webUrl" extra. Banner images are displayed through the
 * Universal Image Loader singleton.
 */
package com.syrotix.futuxiaoyuan.event.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrotix.futuxiaoyuan.home.OnlyPhotoWebActivity;
import com.syrotix.futuxiaoyuan.live.AdItem;
import com.syrotix.futuxiaoyuan.live.CycleItemListener;
import com.syrotix.futuxiaoyuan.util.StringUtil;

/**
 * 活动广告
 */
final class AdapterImageListener implements CycleItemListener{

	final EventAdapter adapter;

	AdapterImageListener(EventAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 跳转广告详情
	 */
	@Override
	public final void onItemClick(AdItem item) {
		// Items whose web URL StringUtil.isEmpty reports as empty are skipped, so clicking them
		// does nothing.
		if (!StringUtil.isEmpty(item.getWebUrl())) {
			Intent intent = new Intent(adapter.context,OnlyPhotoWebActivity.class);
			intent.putExtra("webUrl",item.getWebUrl());
			adapter.context.startActivity(intent);
		}
	}

	/**
	 * 广告图片
	 */
	@Override
	public final void loadImage(String imageUrl, ImageView imageView) {
		ImageLoader.getInstance().displayImage(imageUrl, imageView);
	}
}
