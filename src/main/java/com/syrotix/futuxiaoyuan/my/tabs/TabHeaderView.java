/*
 * Builds a tab header: the constructor inflates tab_header_view, finds its tab strip and
 * ViewPager, then fills the strip with one equal-width tab per title. Titles must be stored before
 * addTabs runs, since it reads them. The getters hand the root, strip and pager to callers that
 * attach the root to a container and wire the pager; strip child i is the tab for title i.
 */
package com.syrotix.futuxiaoyuan.my.tabs;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;

/**
 * 创建tab页面
 * 
 * 
 */
public final class TabHeaderView {

	private Context context;
	private String[] titles;
	private LinearLayout tabStrip;
	private ViewPager viewPager;
	private LinearLayout root;

	public TabHeaderView(Context context, String[] titles) {
		this.context = context;
		this.titles = titles;
		// 加载布局-tab_header_view.xml
		root = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.tab_header_view, null);
		tabStrip = (LinearLayout) root.findViewById(R.id.tabStrip);
		viewPager = (ViewPager) root.findViewById(R.id.viewPager);
		// Tabs are added during construction, so the strip is complete before any caller reads it.
		addTabs();

	}

	public LinearLayout getRoot() {
		return root;
	}

	public LinearLayout getTabStrip() {
		return tabStrip;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	private void addTabs() {
		for (int i = 0; i < titles.length; i++) {

			RelativeLayout tabLayout = new RelativeLayout(context);
			// Both the tab container and its text view get the tab's index as id.
			tabLayout.setId(i);
			// Only the first tab starts with the selected background, matching the page a
			// ViewPager shows first.
			if (i == 0) {
				tabLayout.setBackgroundResource(R.drawable.tab_bg_1);
			} else {
				tabLayout.setBackgroundResource(R.drawable.tab_bg_2);
			}

			TextView textView = new TextView(context);
			textView.setId(i);
			textView.setTextColor(Color.BLACK);
			textView.setText(titles[i]);

			RelativeLayout.LayoutParams relativeLayoutParm = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The title is centred inside its tab, wrapping its own text size.
			relativeLayoutParm.addRule(RelativeLayout.CENTER_IN_PARENT);
			tabLayout.addView(textView, relativeLayoutParm);

			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			layoutParam.weight = 1;
			tabStrip.addView(tabLayout, layoutParam);

		}

	}
}
