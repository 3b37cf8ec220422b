/*
 * Connects the article list's pull-to-refresh layout to delayed handlers: each refresh or
 * load-more gesture creates a handler and posts an empty message due 2000 ms later.
 */
package com.syrotix.futuxiaoyuan.home;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

final class ScienceArticleRefreshListener implements PullToRefreshListener {

		final YEKPTWActivity activity;

		ScienceArticleRefreshListener(YEKPTWActivity articleActivity)
		{
			activity = articleActivity;
		}

		@Override
		public final void onRefresh(PullToRefreshLayout pullToRefreshLayout)
		{
			// The handler closes the header itself once it has issued the request.
			new ScienceArticleRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
		}

		@Override
		public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
		{
			new ScienceArticleLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
		}
	}
