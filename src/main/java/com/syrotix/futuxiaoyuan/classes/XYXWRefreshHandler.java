/*
 * Runs 2 seconds after a pull-down on XYXWActivity. It restarts the news list from its first page.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

/** Delayed refresh step of {@link XYXWRefreshListener}. */
final class XYXWRefreshHandler extends Handler {
  private final PullToRefreshLayout layout;
  final XYXWRefreshListener parent;

  XYXWRefreshHandler(XYXWRefreshListener listener, PullToRefreshLayout layout) {
    super();
    this.parent = listener;
    this.layout = layout;
  }

  @Override
  public final void handleMessage(Message message) {
    // newsList is emptied and the offset set back to startIndex, so the request with mode "1"
    // starts from the beginning.
    parent.activity.newsList.clear();
    parent.activity.startIndexText = String.valueOf(XYXWActivity.startIndex);
    parent.activity.newsRequest.requestClasses(
        parent.activity.simpleClassName,
        "1",
        parent.activity.helper.getClassId(),
        parent.activity.startIndexText,
        parent.activity.pageSizeText);
    // Ends the pull-down state once requestClasses has returned.
    layout.refreshFinish();
  }
}
