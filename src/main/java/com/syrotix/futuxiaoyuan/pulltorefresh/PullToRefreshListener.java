/*
 * Pull callbacks; each receives the pulled layout, so one listener can serve several layouts.
 */
package com.syrotix.futuxiaoyuan.pulltorefresh;

/** Told when the user pulls a PullToRefreshLayout down (refresh) or up (load more). */
public interface PullToRefreshListener {
	void onRefresh(PullToRefreshLayout pullToRefreshLayout);

	void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
