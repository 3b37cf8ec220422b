/*
 * Connects PullToRefreshLayout to the event list. A pull down schedules a PullDownHandler and a
 * pull up schedules a PullUpHandler, each after a fixed 2000 ms delay on the Looper of the calling
 * thread. A new handler is made for each gesture, so repeated pulls each run their own request.
 */
package com.syrotix.futuxiaoyuan.event;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshListener;

/**
 * 上拉下拉回调
 */
final class PullRefreshCallback implements PullToRefreshListener{
	
	final EventActivity activity;

	PullRefreshCallback(EventActivity activity) {
		this.activity = activity;
	}

	/**
	 * 刷新活动列表
	 */
	@Override
	public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// 下拉刷新操作
		new PullDownHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
	}

	/**
	 * 加载更多活动
	 */
	@Override
	public final void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载操作
		new PullUpHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(0, 2000);
	}
	
}
