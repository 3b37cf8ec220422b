/*
 * Routes CollectionResourceFragment messages by arg1. Code 1 runs a VideoListTask through
 * TaskExecutor.execute, and code 2 calls parseResponse on this handler's thread; other values are
 * ignored.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.util.TaskExecutor;

final class CollectionResourceHandler extends Handler {

	final CollectionResourceFragment fragment;
	
	CollectionResourceHandler(CollectionResourceFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1:
			TaskExecutor.execute(new VideoListTask(fragment));
			break;
		case 2:
			fragment.parseResponse();
			break;
		}
	}
}
