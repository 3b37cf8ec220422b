/*
 * Pager adapter over a list of prebuilt page views. Each page object is the view itself, added to
 * the pager when it is created and removed when it is destroyed.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

final class PhotoPagerAdapter extends PagerAdapter {

	final PhotoActivity activity;
	private ArrayList paths;
	private int count;

	public PhotoPagerAdapter(PhotoActivity activity, ArrayList paths) {
		this.activity = activity;
		this.paths = paths;
		// count caches the list size, so updatePaths must be called after the list changes; a null
		// list counts as zero.
		count = paths == null ? 0 : paths.size();
	}

	public final void updatePaths(ArrayList paths) {
		this.paths = paths;
		count = paths == null ? 0 : paths.size();
	}

	@Override
	public final int getCount() {
		return count;
	}

	@Override
	public final int getItemPosition(Object object) {
		// Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which the
		// delete flow relies on.
		return POSITION_NONE;
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) paths.get(position % count));
	}

	@Override
	public final void finishUpdate(View container) {
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		try {
			((ViewPager) container).addView((View) paths.get(position % count),
					0);
		} catch (Exception exception) {
		}
		return paths.get(position % count);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
