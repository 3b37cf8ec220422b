/*
 * Runs 2 seconds after a load-more gesture on SchoolSearchActivity. It moves startIndexText
 * forward one page, requests that page for the stored region and ends the load-more state.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

/**
 * Delayed load-more step of {@link SchoolSearchRefreshListener}.
 */
final class SchoolSearchLoadMoreHandler extends Handler {
  private final PullToRefreshLayout layout;
  final SchoolSearchRefreshListener parent;

  SchoolSearchLoadMoreHandler(SchoolSearchRefreshListener listener, PullToRefreshLayout layout) {
    super();
    this.parent = listener;
    this.layout = layout;
  }

  @Override
  public final void handleMessage(Message message) {
    // The offset is trimmed, parsed and increased by pageSize. With a pageSize of 20, "0" becomes
    // "20" and then "40". Text that is not a number throws NumberFormatException.
    parent.activity.startIndexText =
        String.valueOf(
            Integer.parseInt(parent.activity.startIndexText.trim())
                + SchoolSearchActivity.pageSize);
    // Prints the new start offset to standard output.
    System.out.println("\u52a0\u8f7d\u6570\u636e\u7684\u5f00\u59cb\u4e0b\u6807\u4f4d\u7f6e="
        + parent.activity.startIndexText);
    // parsedSchools is emptied first; the request reuses the stored province, city and county
    // with mode "-1".
    parent.activity.parsedSchools.clear();
    parent.activity.schoolSearchRequest.requestRegionSchools(
        parent.activity.actionCode, "-1",
        parent.activity.provinceName, parent.activity.cityName, parent.activity.countyName,
        parent.activity.startIndexText, parent.activity.pageSizeText);
    // The footer closes as soon as requestRegionSchools returns.
    layout.loadMoreFinish();
  }
}
