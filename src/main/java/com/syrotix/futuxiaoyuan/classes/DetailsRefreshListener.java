/*
 * Connects PullToRefreshLayout gestures to JYHDDetailsActivity. Each gesture creates a new handler
 * and posts it one empty message delayed by 2 seconds; that handler sends the request and ends the
 * gesture.
 */
package com.syrotix.futuxiaoyuan.classes;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

/**
 * Pull-to-refresh listener for the detail list.
 */
final class DetailsRefreshListener implements PullToRefreshListener {
    final JYHDDetailsActivity activity;

    DetailsRefreshListener(JYHDDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The new handler binds to the calling thread's looper. The refresh indicator stays up for
        // the 2000 ms before the reload runs.
        new DetailsRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
    }

    @Override
    public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more follows the same delayed path, through DetailsLoadMoreHandler.
        new DetailsLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
    }
}
