/*
 * Delayed load-more for the home list: advances the shared start index by one page, empties both
 * staging lists, requests that page and closes the footer.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class HomeLoadMoreHandler  extends Handler {

	final HomeRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	HomeLoadMoreHandler(HomeRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// pageIndex is kept as text, so it is trimmed, parsed, advanced and stored back; with a
		// pageSize of 10, "0" becomes "10". Non-numeric text throws NumberFormatException.
		listener.activity.pageIndex = (Integer.parseInt(listener.activity.pageIndex.trim()) + HomeActivity.pageSize) + "";
		System.out.println("加载数据的开始下标位置=" + listener.activity.pageIndex);
		listener.activity.sourceItems.clear();
		listener.activity.pendingItems.clear();
		listener.activity.loader.requestPage(ActivityNames.homeActivity, listener.activity.pageIndex, listener.activity.pageCount, "5");
		pullToRefreshLayout.loadMoreComplete();
	}
}
