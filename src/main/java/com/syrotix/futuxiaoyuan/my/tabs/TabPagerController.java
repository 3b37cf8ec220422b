/*
 * Assembles the tab UI into a caller-supplied container. setup checks that titles and fragments
 * match in count, builds a TabHeaderView, wires a TabPagerAdapter to its pager and strip, and adds
 * the header's root to the container at full size. The constructor only stores its arguments;
 * nothing is built until setup runs.
 */
package com.syrotix.futuxiaoyuan.my.tabs;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * 将tab标题和对应的Fragment装入容器
 */
public final class TabPagerController {

	private Context context;
	private FragmentManager fragmentManager;
	private TabHeaderView tabHeader;
	private LinearLayout tabStrip;
	private ViewPager viewPager;
	private LinearLayout container;
	private TabPagerAdapter pagerAdapter;

	public TabPagerController(Context context, FragmentManager fragmentManager, LinearLayout container) {
		this.context = context;
		this.fragmentManager = fragmentManager;
		this.container = container;
	}

	public final boolean setup(ArrayList fragments, String[] titles) {
		// A count mismatch returns false before anything is created or added.
		if (titles.length != fragments.size()) {
			return false;
		}

		// 创建tab header
		tabHeader = new TabHeaderView(context, titles);
		tabStrip = tabHeader.getTabStrip();
		viewPager = tabHeader.getViewPager();
		// The adapter must exist before setAdapter so it is already the pager's page listener.
		pagerAdapter = new TabPagerAdapter(fragmentManager, fragments,
				viewPager, tabStrip);
		viewPager.setAdapter(pagerAdapter);
		// Each successful setup call adds another header to the container.
		container.addView(tabHeader.getRoot(), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return true;
	}
}
