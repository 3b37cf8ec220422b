/*
 * Does the load-more step for YEKPDetailsTWActivity once its delayed message arrives. It moves the
 * activity's page start forward by one page, clears parsedItems, asks the comment presenter for
 * that page, and then ends the layout's load-more state.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;


final class TwLoadMoreHandler extends Handler {
    final TwRefreshListener listener;
    private final PullToRefreshLayout layout;


    TwLoadMoreHandler(TwRefreshListener remoteAidlActivity, PullToRefreshLayout layout) {
        this.listener = remoteAidlActivity;
        this.layout = layout;
    }

    public final void handleMessage(Message message) {
        // pageStartText is trimmed, parsed, raised by pageSize and stored back as text. If
        // pageSize were 10, " 20" would become "30". Text that is not an integer makes parseInt
        // throw NumberFormatException.
        this.listener.activity.pageStartText = String.valueOf(Integer.parseInt(this.listener.activity.pageStartText.trim()) + YEKPDetailsTWActivity.pageSize);
        System.out.println("加载数据的开始下标位置=" + this.listener.activity.pageStartText);
        this.listener.activity.parsedItems.clear();
        this.listener.activity.commentPresenter.requestCommentList(this.listener.activity.sourceId, "-1", this.listener.activity.resId,
                this.listener.activity.pageStartText, this.listener.activity.pageSizeText);
        // The load-more state ends as soon as the request is issued, not when its result comes
        // back.
        this.layout.finishLoadMore();
    }
}
