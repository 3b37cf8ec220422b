/*
 * Does a pull-to-refresh for YEKPDetailsTWActivity once its delayed message arrives. It empties
 * items, resets the page start to the first page, requests that page from the comment presenter
 * and ends the layout's refresh state.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class TwRefreshHandler extends Handler {
    final TwRefreshListener listener;
    private final PullToRefreshLayout layout;

    TwRefreshHandler(TwRefreshListener remoteAidlActivity, PullToRefreshLayout layout) {
        this.listener = remoteAidlActivity;
        this.layout = layout;
    }

    public final void handleMessage(Message message) {
        // Refresh clears items and restarts from pageStart, while load more clears parsedItems and
        // moves the start forward.
        this.listener.activity.items.clear();
        this.listener.activity.pageStartText = String.valueOf(YEKPDetailsTWActivity.pageStart);
        // The second argument here is "3", where load more passes "-1".
        this.listener.activity.commentPresenter.requestCommentList(this.listener.activity.sourceId, "3", this.listener.activity.resId, this.listener.activity.pageStartText, this.listener.activity.pageSizeText);
        this.layout.finishRefresh();
    }
}
