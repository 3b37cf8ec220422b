/*
 * Runs 2 seconds after a pull-down on SchoolSearchActivity. It reloads the school list through the
 * activity and then ends the refresh state.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

/**
 * Delayed refresh step of {@link SchoolSearchRefreshListener}.
 */
final class SchoolSearchRefreshHandler extends Handler {
  private final PullToRefreshLayout layout;
  final SchoolSearchRefreshListener parent;

  SchoolSearchRefreshHandler(SchoolSearchRefreshListener listener, PullToRefreshLayout layout) {
    super();
    this.parent = listener;
    this.layout = layout;
  }

  @Override
  public final void handleMessage(Message message) {
    parent.activity.reloadSchools();
    // Called only after reloadSchools returns, so an exception there leaves the indicator showing.
    layout.refreshFinish();
  }
}
