/*
 * Runs a StartPlayerTask on this thread, so starting the decoder does not block the thread that
 * starts it.
 */
package com.syrotix.futuxiaoyuan.live;

/** Starts the channel's stream on the decoder off the UI thread. */
final class StreamThread extends Thread {
	final LiveDetailActivity activity;

	StreamThread(LiveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new StartPlayerTask(activity).run();
	}
}
