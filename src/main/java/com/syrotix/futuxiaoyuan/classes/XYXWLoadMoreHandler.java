/*
 * Runs 2 seconds after a load-more gesture on XYXWActivity. It advances startIndexText one page,
 * clears parsedNews, requests the next page for the current class id and closes the footer.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

/** Delayed load-more step of {@link XYXWRefreshListener}. */
final class XYXWLoadMoreHandler extends Handler {
  private final PullToRefreshLayout layout;
  final XYXWRefreshListener parent;

  XYXWLoadMoreHandler(XYXWRefreshListener listener, PullToRefreshLayout layout) {
    super();
    this.parent = listener;
    this.layout = layout;
  }

  @Override
  public final void handleMessage(Message message) {
    // The offset is trimmed, parsed and increased by pageSize. With a pageSize of 10, "10" becomes
    // "20". Text that is not a number throws NumberFormatException.
    parent.activity.startIndexText =
        String.valueOf(
            Integer.parseInt(parent.activity.startIndexText.trim()) + XYXWActivity.pageSize);
    // Prints the new start offset to standard output.
    System.out.println("加载数据的开始下标位置=" + parent.activity.startIndexText);
    parent.activity.parsedNews.clear();
    parent.activity.newsRequest.requestClasses(
        parent.activity.simpleClassName,
        "-1",
        parent.activity.helper.getClassId(),
        parent.activity.startIndexText,
        parent.activity.pageSizeText);
    // The footer closes once requestClasses returns.
    layout.loadMoreFinish();
  }
}
