/*
 * Refresh step for JYHDActivity. It clears the shown items, sets the start offset from the static
 * pageIndex and requests class works of type "1" for the helper's school and class. It then ends
 * the layout's refresh state.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class JYHDRefreshHandler extends Handler {
	private final PullToRefreshLayout layout;
	final JYHDRefreshListener listener;

	JYHDRefreshHandler(JYHDRefreshListener listener,
			PullToRefreshLayout pullToRefreshLayout) {
		super();
		this.listener = listener;
		layout = pullToRefreshLayout;
	}

	@Override
	public final void handleMessage(Message msg) {
		listener.activity.items.clear();
		// The start is taken from pageIndex each time, never advanced from earlier loads.
		listener.activity.startText = String.valueOf(JYHDActivity.pageIndex);
		listener.activity.activityRequest.requestClassWorks(listener.activity.url, "1",
				listener.activity.helper.getSchoolId(),
				listener.activity.helper.getClassId(), listener.activity.startText,
				listener.activity.pageSizeText);
		layout.finishRefresh();
	}
}
