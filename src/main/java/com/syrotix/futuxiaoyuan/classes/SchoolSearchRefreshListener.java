/*
 * Connects PullToRefreshLayout gestures to SchoolSearchActivity. Each gesture creates a new
 * handler and posts it one empty message delayed by 2 seconds; that handler does the work and
 * closes the gesture.
 */
package com.syrotix.futuxiaoyuan.classes;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

/**
 * Pull-to-refresh listener for {@link SchoolSearchActivity}.
 */
final class SchoolSearchRefreshListener implements PullToRefreshListener {
  final SchoolSearchActivity activity;

  SchoolSearchRefreshListener(SchoolSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    // The handler binds to the calling thread's looper, and the reload starts after 2000 ms.
    new SchoolSearchRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
  }

  @Override
  public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    // Load-more follows the same delayed path, through SchoolSearchLoadMoreHandler.
    new SchoolSearchLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
  }
}
