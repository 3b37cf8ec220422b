/*
 * Delayed pull-down refresh for the home screen: empties the item lists, resets the start index,
 * issues three requests and closes the header.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class HomeRefreshHandler extends Handler{

	final HomeRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	HomeRefreshHandler(HomeRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		listener.activity.items.clear();
		listener.activity.sourceItems.clear();
		// Returning to initialPage makes the next load-more count forward from the first page
		// again.
		listener.activity.pageIndex = HomeActivity.initialPage + "";
		listener.activity.loader.requestSecondPage(ActivityNames.homeActivity);
		listener.activity.loader.requestFirstPage(ActivityNames.homeActivity);
		// Passes "4" here, where the load-more path passes "5" for the same call.
		listener.activity.loader.requestPage(ActivityNames.homeActivity, listener.activity.pageIndex, listener.activity.pageCount, "4");
		pullToRefreshLayout.refreshComplete();

	}
}
