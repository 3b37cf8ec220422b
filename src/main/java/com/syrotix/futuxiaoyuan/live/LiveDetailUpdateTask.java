/*
 * Posts arg1 3 to the detail handler. Because the message goes through the handler, the task can
 * be run later or from another thread.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Message;

/** Once the channel's details are shown, asks the player screen to start the stream. */
final class LiveDetailUpdateTask implements Runnable {
	final LiveDetailActivity activity;

	LiveDetailUpdateTask(LiveDetailActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Message message = new Message();
		message.arg1 = 3;
		activity.detailHandler.sendMessage(message);
	}
}
