/*
 * Reacts to tab changes on the main screen: selecting the empty-titled tab restores the previous
 * tab stored in currentTab, and any other tab updates the header title, the class-switch subtitle
 * and the tab title colors.
 */
package com.syrotix.futuxiaoyuan.main;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;

final class TabChangeListener implements TabHost.OnTabChangeListener {
	
	final BottomMenuActivity activity;

	TabChangeListener(BottomMenuActivity activity) {
		this.activity = activity;
	}

	public final void onTabChanged(String tabId) {

		if (StringUtil.nullToEmpty(tabId).equals("")) {// 标题为空的栏目保持当前状态
			// Restoring a different index makes the TabHost call this listener again, now with the
			// previous tab's tag, which runs the branch below.
			activity.tabHost.setCurrentTab(activity.currentTab);
		}else{
			activity.titleView.subtitleText.setVisibility(View.GONE);
			activity.tabHost.setCurrentTabByTag(tabId);
			activity.titleView.actionText.setText(tabId);
			/*
			 * 在主菜单标题也需要提示是否需要更换班级
			 */
			if (tabId.equals(activity.getStringRes(R.string.main_tabTitle_classes)) && activity.helper.canSwitchClass()) {
				activity.titleView.subtitleText.setVisibility(View.VISIBLE);
				activity.titleView.subtitleText.setText(activity.getStringRes(R.string.main_classSwitch));
			}
			
			DisplayMetrics dm = new DisplayMetrics();
			dm = activity.getResources().getDisplayMetrics();
			final int screenHeight = dm.heightPixels;
			final int screenWidth = dm.widthPixels;

			for (int i = 0; i < activity.tabHost.getTabWidget()
					.getChildCount(); i++) {
				activity.tabHost.getTabWidget().getChildAt(i);

				TextView v = (TextView) activity.tabHost
						.getTabWidget()
						.getChildAt(i)
						.findViewById(R.id.bottomMenuTitle);
				// The title of the current tab gets the highlight color list and its index is
				// saved as currentTab; all others are reset to black.
				if (activity.tabHost.getCurrentTab() == i) {
					v.setTextColor(activity.getResources()
							.getColorStateList(
									R.color.bottom_menu_textcolor));
					activity.currentTab = i;
				} else {
					v.setTextColor(activity.getResources()
							.getColorStateList(android.R.color.black));
				}
			}
		}
	}
}
