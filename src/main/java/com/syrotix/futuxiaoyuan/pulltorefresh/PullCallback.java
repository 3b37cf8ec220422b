/*
 * Implemented by a screen and called from the grid's touch handling, one method for each pull
 * direction.
 */
package com.syrotix.futuxiaoyuan.pulltorefresh;

/** Told when the user pulls a PullToRefreshGridView down (refresh) or up (load more). */
public interface PullCallback {
	void onRefresh();

	void onLoadMore();
}
