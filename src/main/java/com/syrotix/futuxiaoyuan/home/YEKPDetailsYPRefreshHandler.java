/*
 * Delayed pull-down refresh for YEKPDetailsYPActivity's list: empties items, resets pageStartText
 * to pageStart, requests the first page with "1" and closes the header.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class YEKPDetailsYPRefreshHandler extends Handler {

	final YEKPDetailsYPRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	YEKPDetailsYPRefreshHandler(YEKPDetailsYPRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		listener.activity.items.clear();
		// Resetting to pageStart makes load-more count forward from the first page again.
		listener.activity.pageStartText = YEKPDetailsYPActivity.pageStart + "";
		listener.activity.detailsPresenter.requestAudioList(ActivityNames.yekpypActivity, "1", listener.activity.resClass, listener.activity.subClass, listener.activity.pageStartText, listener.activity.pageSizeText);
		pullToRefreshLayout.refreshComplete();

	}
}
