/*
 * Delayed pull-down refresh for the details screen: empties items, resets the offset to pageStart,
 * requests the first comment batch and closes the header.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class RMHTDetailsRefreshHandler extends Handler{
	
	final RMHTDetailsRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	RMHTDetailsRefreshHandler(RMHTDetailsRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		listener.activity.items.clear();
		 // After this reset the load-more handler adds pageSize to pageStart again, so paging
		 // restarts from the top.
		 listener.activity.pageStartText=RMHTDetailsActivity.pageStart+"";
		listener.activity.detailLoader.requestComments(listener.activity.typeId, "3",  listener.activity.resId, listener.activity.pageStartText, listener.activity.pageSizeText);
		pullToRefreshLayout.refreshComplete();

	}

}
