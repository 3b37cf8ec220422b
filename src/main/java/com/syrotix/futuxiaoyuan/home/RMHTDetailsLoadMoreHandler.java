/*
 * Delayed load-more for the details comments: moves the text offset forward one page, clears the
 * comment list, requests the next batch and closes the footer.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class RMHTDetailsLoadMoreHandler extends Handler {
	final RMHTDetailsRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	RMHTDetailsLoadMoreHandler(RMHTDetailsRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Offset arithmetic on text: with a pageSize of 10, "20" becomes "30"; surrounding spaces
		// are trimmed, and other non-digits throw NumberFormatException.
		listener.activity.pageStartText = (Integer.parseInt(listener.activity.pageStartText.trim()) + RMHTDetailsActivity.pageSize) + "";
		System.out.println("加载数据的开始下标位置=" + listener.activity.pageStartText);
		listener.activity.comments.clear();
		// Sends "-1" as the second argument, where the refresh path sends "3".
		listener.activity.detailLoader.requestComments(listener.activity.typeId, "-1",  listener.activity.resId, listener.activity.pageStartText, listener.activity.pageSizeText);
		pullToRefreshLayout.loadMoreComplete();

	}


}
