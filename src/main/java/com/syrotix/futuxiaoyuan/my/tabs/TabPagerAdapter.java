/*
 * Serves fragments to a ViewPager by position and keeps the tab strip's highlight in step with the
 * page shown. The constructor registers itself as the pager's page listener and as click listener
 * on each strip child, so a swipe updates the backgrounds in onPageSelected and a tap updates them
 * and moves the pager in onClick. Strip child i is assumed to belong to fragment i.
 */
package com.syrotix.futuxiaoyuan.my.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.syrotix.futuxiaoyuan.R;

import java.util.ArrayList;

/**
 * 监听页面滑动 修改图标
 * 
 * 
 */
public final class TabPagerAdapter extends FragmentPagerAdapter implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	private ArrayList fragments;
	private ViewPager viewPager;
	private LinearLayout tabStrip;

	public TabPagerAdapter(FragmentManager fragmentManager, ArrayList fragments,
			ViewPager vPager, LinearLayout tabStrip) {
		super(fragmentManager);
		this.fragments = fragments;
		this.viewPager = vPager;
		this.tabStrip = tabStrip;
		// setOnPageChangeListener holds a single listener, so this replaces any listener set on
		// the pager before.
		this.viewPager.setOnPageChangeListener(this);
		// 监听点击tab事件
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			// Each whole tab container, not just its text, is the click target.
			tabStrip.getChildAt(i).setOnClickListener(this);
		}

	}

	@Override
	public Fragment getItem(int position) {
		// Elements of the raw list are cast to Fragment when the pager asks for a page.
		return (Fragment) fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		System.out.println("onPageSelected:" + position);
		// 跟随页面滑动 修改图标的背景
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			// The selected page's tab gets tab_bg_1 and all others tab_bg_2.
			if (position == i) {
				tabStrip.getChildAt(i).setBackgroundResource(R.drawable.tab_bg_1);
			} else {
				tabStrip.getChildAt(i).setBackgroundResource(R.drawable.tab_bg_2);
			}
		}
	}

	// 监听tab点击事件（修改图标背景，viewPager跳转到相应的Page）
	@Override
	public void onClick(View view) {
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			// The clicked view is matched against the strip children by position; setCurrentItem
			// also fires onPageSelected when the page changes, which repaints the tabs the same
			// way.
			if (view.equals(tabStrip.getChildAt(i))) {
				tabStrip.getChildAt(i).setBackgroundResource(R.drawable.tab_bg_1);
				viewPager.setCurrentItem(i);
			} else {
				tabStrip.getChildAt(i).setBackgroundResource(R.drawable.tab_bg_2);
			}
		}
	}
}
