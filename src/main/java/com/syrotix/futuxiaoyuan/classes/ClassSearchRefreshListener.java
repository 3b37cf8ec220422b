/*
 * Pull-to-refresh callbacks for ClassSearchActivity. Each pull-down or pull-up creates a new
 * handler that runs the refresh or load-more step two seconds later. The layout stays refreshing
 * or loading until that handler finishes it.
 */
package com.syrotix.futuxiaoyuan.classes;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

final class ClassSearchRefreshListener implements PullToRefreshListener {
	final ClassSearchActivity activity;

	ClassSearchRefreshListener(ClassSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		new ClassSearchRefreshHandler(this, pullToRefreshLayout)
				.sendEmptyMessageDelayed(0, 2000L);
	}

	@Override
	public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		new ClassSearchLoadMoreHandler(this, pullToRefreshLayout)
				.sendEmptyMessageDelayed(0, 2000L);
	}
}
