/*
 * Handler holding a ClassSureActivity; its handleMessage ignores every message, so posting to it
 * has no effect.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class ClassSureHandler extends Handler {
	final ClassSureActivity activity;

	ClassSureHandler(ClassSureActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
	}
}
