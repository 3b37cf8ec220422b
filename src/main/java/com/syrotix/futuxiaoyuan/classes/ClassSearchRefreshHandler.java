/*
 * Refresh step for the class search screen: when its message arrives, it has the activity reload
 * its classes and then ends the layout's refresh state.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class ClassSearchRefreshHandler extends Handler {
	private final PullToRefreshLayout layout;
	final ClassSearchRefreshListener listener;

	ClassSearchRefreshHandler(ClassSearchRefreshListener listener,
			PullToRefreshLayout pullToRefreshLayout) {
		super();
		this.listener = listener;
		layout = pullToRefreshLayout;
	}

	@Override
	public final void handleMessage(Message msg) {
		listener.activity.reloadClasses();
		layout.finishRefresh();
	}
}
