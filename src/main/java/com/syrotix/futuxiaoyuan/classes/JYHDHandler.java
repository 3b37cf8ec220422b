/*
 * Handler for JYHDActivity that acts only on messages whose what is 202, by calling the activity's
 * refreshList; it ignores all others.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class JYHDHandler extends Handler {
	final JYHDActivity activity;

	JYHDHandler(JYHDActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 202:
			activity.refreshList();
			return;
		}
	}
}
