/*
 * Pull-to-refresh callbacks for JYHDActivity. A pull-down schedules a new JYHDRefreshHandler and a
 * pull-up a new LoadMoreHandler, each running its step two seconds after the gesture.
 */
package com.syrotix.futuxiaoyuan.classes;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

final class JYHDRefreshListener implements PullToRefreshListener {
	final JYHDActivity activity;

	JYHDRefreshListener(JYHDActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		new JYHDRefreshHandler(this, pullToRefreshLayout)
				.sendEmptyMessageDelayed(0, 2000L);
	}

	@Override
	public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		new LoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
	}
}
