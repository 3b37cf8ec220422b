/*
 * Runs 2 seconds after a pull-down on JYHDUserActivity. It restarts the author's works list from
 * the first page.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class UserRefreshHandler extends Handler {
    private final PullToRefreshLayout layout;
    final UserRefreshListener parent;

    UserRefreshHandler(UserRefreshListener listener, PullToRefreshLayout layout) {
        super();
        this.parent = listener;
        this.layout = layout;
    }

    @Override
    public final void handleMessage(Message message) {
        // dataList is emptied and the offset set back to pageIndex, so the request with mode "1"
        // fetches from the beginning.
        parent.activity.dataList.clear();
        parent.activity.pageIndexText = String.valueOf(JYHDUserActivity.pageIndex);
        parent.activity.requester.requestAuthorWorks(
                parent.activity.requestType,
                "1",
                parent.activity.userId,
                parent.activity.pageIndexText,
                parent.activity.pageSizeText);
        // Ends the pull-down state once requestAuthorWorks has returned.
        layout.refreshFinish();
    }
}
