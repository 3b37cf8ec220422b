/*
 * Stores the selected page index in the viewer's position field, which the delete listener reads
 * to choose the photo to remove; the scroll callbacks do nothing.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

	final PhotoActivity activity;
	PageChangeListener(PhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onPageSelected(int position) {
		activity.position = position;
	}
	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}
	@Override
	public final void onPageScrollStateChanged(int state) {
	}

}
