/*
 * Wires the banner carousel of HomeGridAdapter to the rest of the app. The handler keeps no
 * context of its own and reads the adapter's context at click time, so the web screen starts from
 * whatever context the adapter holds then. Image loading is handed to the universal image loader
 * singleton.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrotix.futuxiaoyuan.home.OnlyPhotoWebActivity;
import com.syrotix.futuxiaoyuan.live.AdItem;
import com.syrotix.futuxiaoyuan.live.CycleItemListener;
import com.syrotix.futuxiaoyuan.util.StringUtil;

/**
 * Banner callbacks: a click opens the item's URL in OnlyPhotoWebActivity, and images load through
 * the universal image loader.
 */
final class AdClickHandler implements CycleItemListener {
    final HomeGridAdapter adapter;

    AdClickHandler(HomeGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }
	@Override
    public void onItemClick(AdItem item) {
    	String url = item.getUrl();//webUrl
    	System.out.println("广告的url="+url);
        // A null or empty URL leaves the click with no effect, so a banner without a link is
        // inert.
        if (!StringUtil.isEmpty(url)) {
            Intent intent = new Intent(adapter.context, OnlyPhotoWebActivity.class);
            intent.putExtra("webUrl", item.getUrl());
            adapter.context.startActivity(intent);
        }
    }
    
    @Override
    public void loadImage(String url, ImageView imageView) {//实现父类的图片轮播引入
		// The ImageLoader singleton must be initialised with a configuration before the first
		// banner image is requested, or displayImage throws.
		ImageLoader.getInstance().displayImage(url, imageView);
    }
}
