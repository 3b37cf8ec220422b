/*
 * Runs on the Looper of the thread that creates it. A message whose what is 202 makes the activity
 * reload its event list; any other code is ignored.
 */
package com.syrotix.futuxiaoyuan.event;

import android.os.Handler;
import android.os.Message;

/**
 * 活动列表处理器
 */
final class EventMessageHandler extends Handler {

	final EventActivity activity;


	EventMessageHandler(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		int what = msg.what;
		switch (what) {
		case 202:
			//刷新活动列表
			activity.refreshEvents();
			break;
		default:
			break;
		}
	}
	
}
