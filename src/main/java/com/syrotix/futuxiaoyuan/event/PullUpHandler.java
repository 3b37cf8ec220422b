/*
 * Loads the next page when its delayed message arrives. It advances the start index by
 * EventActivity.pageSize and clears the signup and extra-event lists while keeping the main list.
 * It then requests that page with list flag "3" and tells the layout loading is finished.
 */
package com.syrotix.futuxiaoyuan.event;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class PullUpHandler extends Handler {
	final PullRefreshCallback callback;
	private final PullToRefreshLayout pullToRefreshLayout;

	PullUpHandler(PullRefreshCallback callback, PullToRefreshLayout pullToRefreshLayout) {
		this.callback = callback;
		this.pullToRefreshLayout = pullToRefreshLayout;
	}

	@Override
	public final void handleMessage(Message msg) {
		// startText must hold a decimal integer (surrounding spaces are allowed), or parseInt
		// throws. For example, "0" with a pageSize of 10 becomes "10".
		callback.activity.startText = String.valueOf(Integer.parseInt(callback.activity.startText.trim())+EventActivity.pageSize);
		System.out.println("加载数据的开始下标位置="+callback.activity.startText);
		callback.activity.signupResults.clear();
		callback.activity.moreEvents.clear();
		//请求更多活动列表
		callback.activity.eventRequester.requestList(callback.activity.baseUrl,callback.activity.startText,callback.activity.sizeText,"3");
		pullToRefreshLayout.loadMoreFinish();
	}
}
