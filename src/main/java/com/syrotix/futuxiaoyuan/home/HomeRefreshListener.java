/*
 * Turns home-screen pull gestures into delayed work: each refresh or load-more creates a new
 * handler and posts it an empty message due in 2000 ms.
 */
package com.syrotix.futuxiaoyuan.home;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

final class HomeRefreshListener implements PullToRefreshListener
{

	final HomeActivity activity;

	HomeRefreshListener(HomeActivity homeActivity)
	{
		activity = homeActivity;
	}

	@Override
	public final void onRefresh(PullToRefreshLayout pullToRefreshLayout)
	{
		// The message code 0 is never inspected; only its delivery matters.
		new HomeRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
	}

	@Override
	public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
	{
		new HomeLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
	}
}
