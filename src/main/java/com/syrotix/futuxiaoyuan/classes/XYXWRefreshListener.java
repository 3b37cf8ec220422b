/*
 * Connects PullToRefreshLayout gestures to XYXWActivity. Each gesture creates a new handler and
 * posts it one empty message delayed by 2 seconds.
 */
package com.syrotix.futuxiaoyuan.classes;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

/**
 * Handles pull-to-refresh and load-more for the XYXW news list.
 */
final class XYXWRefreshListener implements PullToRefreshListener {
  final XYXWActivity activity;

  XYXWRefreshListener(XYXWActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    // The handler binds to the calling thread's looper. The indicator stays up for the 2000 ms
    // before the reload runs.
    new XYXWRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
  }

  @Override
  public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    // Load-more follows the same delay, through XYXWLoadMoreHandler.
    new XYXWLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
  }
}
