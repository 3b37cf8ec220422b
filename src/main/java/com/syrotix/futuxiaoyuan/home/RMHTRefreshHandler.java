/*
 * Delayed refresh for the lesson list: empties items, resets pageIndexStr to the static pageIndex,
 * requests with "1" instead of load-more's "2", and closes the header.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class RMHTRefreshHandler extends Handler {

	final RMHTRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	RMHTRefreshHandler(RMHTRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		listener.activity.items.clear();
		// Later load-more steps add pageSize to this reset value.
		listener.activity.pageIndexStr = RMHTActivity.pageIndex + "";
		listener.activity.loader.requestLessons(listener.activity.channelId, "1", listener.activity.pageIndexStr, listener.activity.pageSizeStr);
		pullToRefreshLayout.refreshComplete();
	}
}
