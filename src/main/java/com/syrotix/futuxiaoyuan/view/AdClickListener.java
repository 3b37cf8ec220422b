/*
 * Opens the clicked ad's URL in a web page activity, passing it under the "webUrl" extra, but only
 * when the string utility accepts it as a valid URL. Otherwise the click does nothing.
 */
package com.syrotix.futuxiaoyuan.view;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.home.OnlyPhotoWebActivity;
import com.syrotix.futuxiaoyuan.util.StringUtil;

/**
 * 广告点击
 * 
 */
final class AdClickListener implements View.OnClickListener {

	private final AdVo adItem;
	final AdCarouselPagerAdapter adapter;

	AdClickListener(AdCarouselPagerAdapter adapterin,AdVo adItemin) {
		this.adapter=adapterin;

		this.adItem = adItemin;
	}

	public final void onClick(View v) {

		    System.out.println("广告的url="+adItem.getAdUrl());
	    	if(StringUtil.isValidUrl(adItem.getAdUrl() )){
	    		// The activity is started from the carousel's context, reached through the adapter
	    		// that created this listener.
	    		Intent intent = new Intent(this.adapter.carousel.context,OnlyPhotoWebActivity.class);
	    		intent.putExtra("webUrl", adItem.getAdUrl());
	    		adapter.carousel.context.startActivity(intent);
	    		
	    	}
	}
}
