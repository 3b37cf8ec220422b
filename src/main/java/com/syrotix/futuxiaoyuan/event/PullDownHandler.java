/*
 * Performs a pull-down refresh when its delayed message arrives. It empties the activity's event
 * and signup lists, resets the start index to EventActivity.pageStart, sends the position, and
 * requests the first page with list flag "2". In the same message it then tells the layout the
 * refresh is finished, right after the requests are issued.
 */
package com.syrotix.futuxiaoyuan.event;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class PullDownHandler extends Handler {
	final PullRefreshCallback callback;
	private final PullToRefreshLayout pullToRefreshLayout;

	PullDownHandler(PullRefreshCallback callback, PullToRefreshLayout pullToRefreshLayout) {
		this.callback = callback;
		this.pullToRefreshLayout = pullToRefreshLayout;
	}

	@Override
	public final void handleMessage(Message msg) {
		callback.activity.events.clear();
		callback.activity.signupResults.clear();
		callback.activity.startText = String.valueOf(EventActivity.pageStart);
		callback.activity.eventRequester.sendPosition(callback.activity.baseUrl);
		//请求活动列表
		callback.activity.eventRequester.requestList(callback.activity.baseUrl,callback.activity.startText,callback.activity.sizeText,"2");
		pullToRefreshLayout.refreshFinish();
	}
}
