/*
 * Runs 2 seconds after a load-more gesture on JYHDUserActivity. It advances the page offset,
 * clears extraList and requests the author's works with mode "2", then closes the footer.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class UserLoadMoreHandler extends Handler {
    private final PullToRefreshLayout layout;
    final UserRefreshListener parent;

    UserLoadMoreHandler(UserRefreshListener listener, PullToRefreshLayout layout) {
        super();
        this.parent = listener;
        this.layout = layout;
    }

    @Override
    public final void handleMessage(Message message) {
        // The offset is trimmed, parsed and increased by pageSize. With a pageSize of 10, "0"
        // becomes "10". Text that is not a number throws NumberFormatException.
        parent.activity.pageIndexText =
                String.valueOf(Integer.parseInt(parent.activity.pageIndexText.trim())
                        + JYHDUserActivity.pageSize);
        // Prints the new start offset to standard output.
        System.out.println(
                "\u52a0\u8f7d\u6570\u636e\u7684\u5f00\u59cb\u4e0b\u6807\u4f4d\u7f6e="
                        + parent.activity.pageIndexText);
        parent.activity.extraList.clear();
        parent.activity.requester.requestAuthorWorks(
                parent.activity.requestType,
                "2",
                parent.activity.userId,
                parent.activity.pageIndexText,
                parent.activity.pageSizeText);
        // The footer closes once requestAuthorWorks returns, not when its data arrives.
        layout.loadMoreFinish();
    }
}
