/*
 * Connects the pull-to-refresh layout to YEKPDetailsTWActivity. Each pull or load-more gesture
 * builds a fresh TwRefreshHandler or TwLoadMoreHandler and schedules one empty message 2000 ms
 * later on the looper of the thread that got the gesture. Repeated gestures therefore queue
 * separate requests.
 */
package com.syrotix.futuxiaoyuan.home;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;


final class TwRefreshListener implements PullToRefreshListener {
    final YEKPDetailsTWActivity activity;

    TwRefreshListener(YEKPDetailsTWActivity activity) {
        this.activity = activity;
    }

    public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        new TwRefreshHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
    }

    public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        new TwLoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
    }
}
