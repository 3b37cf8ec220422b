/*
 * Delayed load-more for the lesson list: advances pageIndexStr by one page, clears newItems,
 * requests lessons with "2" and closes the footer.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class RMHTLoadMoreHandler extends Handler {

	final RMHTRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	RMHTLoadMoreHandler(RMHTRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// The offset lives as text: with a pageSize of 10, "10" becomes "20". Leading or trailing
		// spaces are trimmed, and other non-digits throw NumberFormatException.
		listener.activity.pageIndexStr = (Integer.parseInt(listener.activity.pageIndexStr.trim()) + RMHTActivity.pageSize) + "";
		System.out.println("加载数据的开始下标位置=" + listener.activity.pageIndexStr);
		listener.activity.newItems.clear();
		listener.activity.loader.requestLessons(listener.activity.channelId, "2", listener.activity.pageIndexStr, listener.activity.pageSizeStr);
		pullToRefreshLayout.loadMoreComplete();
	}
}
