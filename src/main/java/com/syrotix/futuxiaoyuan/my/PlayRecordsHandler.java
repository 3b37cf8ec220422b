/*
 * Drives MyPlayRecordsActivity by arg1. Code 1 loads records with a PlayRecordsLoader, and code 2
 * calls showRecords. Code 3 creates a ClearMyTopicTask with code "53" and the user id, stores it
 * in recordAdapter and runs it. Both jobs go through TaskExecutor.executeAsync.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.my.adapter.ClearMyTopicTask;
import com.syrotix.futuxiaoyuan.util.TaskExecutor;

final class PlayRecordsHandler extends Handler {

	final MyPlayRecordsActivity activity;

	PlayRecordsHandler(MyPlayRecordsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1:
			TaskExecutor.executeAsync(new PlayRecordsLoader(activity));
			break;
		case 2:
			activity.showRecords();
			break;
		case 3:
			activity.recordAdapter = new ClearMyTopicTask("53", activity.userId);
			TaskExecutor.executeAsync(activity.recordAdapter);
			break;
		}
	}

}
