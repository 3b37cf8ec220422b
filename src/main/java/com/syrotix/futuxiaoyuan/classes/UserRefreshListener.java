/*
 * Connects PullToRefreshLayout gestures to JYHDUserActivity. Each gesture creates a new handler
 * and posts it one empty message delayed by 2 seconds.
 */
package com.syrotix.futuxiaoyuan.classes;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

/**
 * Implements pull-to-refresh for the {@link JYHDUserActivity} list.
 */
final class UserRefreshListener implements PullToRefreshListener {
  final JYHDUserActivity activity;

  UserRefreshListener(JYHDUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    // The handler binds to the calling thread's looper. The indicator stays up for the 2000 ms
    // before the reload runs.
    new UserRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
  }

  @Override
  public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    // Load-more follows the same delay, through UserLoadMoreHandler.
    new UserLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000L);
  }
}
