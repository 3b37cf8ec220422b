/*
 * Handler holding a ClassActivity; its handleMessage ignores every message, so anything posted to
 * it has no effect.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class ClassHandler extends Handler {
	final ClassActivity activity;

	ClassHandler(ClassActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
	}
}
