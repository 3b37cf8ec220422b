/*
 * Runs 2 seconds after a load-more gesture, posted by DetailsRefreshListener. It advances
 * JYHDDetailsActivity's page offset, clears commentList, requests the next page of comments with
 * mode "-1" and closes the load-more footer.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

/**
 * Handler for the detail list "load more" operation.
 */
final class DetailsLoadMoreHandler extends Handler {
    private final PullToRefreshLayout layout;
    final DetailsRefreshListener parent;

    DetailsLoadMoreHandler(DetailsRefreshListener listener, PullToRefreshLayout layout) {
        super();
        this.parent = listener;
        this.layout = layout;
    }

    @Override
    public final void handleMessage(Message message) {
        // pageIndexText is a numeric offset that is trimmed, parsed and increased by pageSize.
        // With a pageSize of 10, " 20 " becomes "30". Text that is not a number throws
        // NumberFormatException.
        parent.activity.pageIndexText =
            String.valueOf(
                Integer.parseInt(parent.activity.pageIndexText.trim())
                + JYHDDetailsActivity.pageSize);
        // Prints the new start offset to standard output.
        System.out.println("\u52a0\u8f7d\u6570\u636e\u7684\u5f00\u59cb\u4e0b\u6807\u4f4d\u7f6e="
            + parent.activity.pageIndexText);
        parent.activity.commentList.clear();
        parent.activity.requester.requestComments(
            parent.activity.activityId, "-1", parent.activity.resId,
            parent.activity.pageIndexText, parent.activity.pageSizeText);
        // loadMoreFinish is called once requestComments returns, not when a response comes back.
        layout.loadMoreFinish();
    }
}
