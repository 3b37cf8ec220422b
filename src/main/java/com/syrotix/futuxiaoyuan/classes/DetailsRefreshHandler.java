/*
 * Runs 2 seconds after a pull-down, posted by DetailsRefreshListener. It restarts
 * JYHDDetailsActivity's list from the first page.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

/**
 * Handler for the detail list pull-to-refresh.
 */
final class DetailsRefreshHandler extends Handler {
    private final PullToRefreshLayout layout;
    final DetailsRefreshListener parent;

    DetailsRefreshHandler(DetailsRefreshListener listener, PullToRefreshLayout layout) {
        super();
        this.parent = listener;
        this.layout = layout;
    }

    @Override
    public final void handleMessage(Message message) {
        // dataList is emptied and the offset set back to pageIndex, so the request with mode "3"
        // starts from the beginning.
        parent.activity.dataList.clear();
        parent.activity.pageIndexText = String.valueOf(JYHDDetailsActivity.pageIndex);
        parent.activity.requester.requestComments(
            parent.activity.activityId, "3", parent.activity.resId,
            parent.activity.pageIndexText, parent.activity.pageSizeText);
        // Ends the pull-down state once requestComments has returned.
        layout.refreshFinish();
    }
}
