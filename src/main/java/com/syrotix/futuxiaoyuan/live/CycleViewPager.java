/*
 * Wraps any adapter it is given in a LoopPagerAdapter and wraps every page listener in a
 * LoopPageChangeListener, so callers deal only with their own pages. Position 1 is the first real
 * page.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that loops: its adapter gets a copy of the last page before the first and of the
 * first after the last, and settling on a copy jumps to the page it copies.
 */
public class CycleViewPager extends ViewPager {
	LoopPagerAdapter loopAdapter;

	public CycleViewPager(Context context) {
		this(context, null);
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A LoopPageChangeListener with a null inner listener is installed at construction, so one
		// is in place before any caller sets its own.
		super.setOnPageChangeListener(new LoopPageChangeListener(this, null));
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		loopAdapter = new LoopPagerAdapter(this, adapter);
		super.setAdapter(loopAdapter);
		// Index 0 is the copy of the last page, so 1 is the first real page; false skips the
		// scroll animation.
		setCurrentItem(1, false);
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		super.setOnPageChangeListener(new LoopPageChangeListener(this, listener));
	}
}
