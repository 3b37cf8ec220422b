/*
 * When the pager settles on a page, the listener records it as the carousel's page index, so
 * automatic scrolling continues from there. It shows that ad's title and summary and moves the
 * selected indicator from the previous page to the new one.
 */
package com.syrotix.futuxiaoyuan.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.model.AdVo;

/**
 * 处理广告页面改变
 * 
 */
final class AdPageChangeListener implements OnPageChangeListener {
	final ADCarouselView carousel;
	/**
	 * Holds the last selected page, starting at 0, so the first selection clears the indicator at
	 * page 0.
	 */
	private int currentPosition;

	private AdPageChangeListener(ADCarouselView adCarouselin) {
		this.carousel=adCarouselin;
		this.currentPosition = 0;
	}

	AdPageChangeListener(ADCarouselView adCarouselin, byte unused) {
		this(adCarouselin);
	}

	@Override
	public final void onPageSelected(int position) {
		carousel.pageIndex = position;
		AdVo adVo = carousel.adList.get(position);
		carousel.titleText.setText(adVo.getTitle());
		carousel.countText.setText(adVo.getSummary());
		carousel.indicatorViews.get(currentPosition).setBackgroundResource(
        R.drawable.indicator_unselected);
		carousel.indicatorViews.get(position).setBackgroundResource(
        R.drawable.indicator_selected);
		
		currentPosition = position;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

}
