/*
 * Turns pull gestures in YEKPDetailsYPActivity into delayed work: each refresh or load-more
 * creates a new handler and posts an empty message 2000 ms ahead.
 */
package com.syrotix.futuxiaoyuan.home;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

final class YEKPDetailsYPRefreshListener implements PullToRefreshListener {

		final YEKPDetailsYPActivity activity;

		YEKPDetailsYPRefreshListener(YEKPDetailsYPActivity audioActivity)
		{
			activity = audioActivity;
		}

		@Override
		public final void onRefresh(PullToRefreshLayout pullToRefreshLayout)
		{
			// Message code 0 is not read; the handler acts on any message it receives.
			new YEKPDetailsYPRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
		}

		@Override
		public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
		{
			new YEKPDetailsYPLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
		}
	}
