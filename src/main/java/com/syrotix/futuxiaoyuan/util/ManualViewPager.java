/*
 * Behaves as a plain ViewPager; since it has only the attribute-set constructor, it can be created
 * from a layout file.
 */
package com.syrotix.futuxiaoyuan.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The pager of the home ad carousel, which pages by the carousel's own timer and by swipes. */
public class ManualViewPager extends ViewPager {

	public ManualViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
