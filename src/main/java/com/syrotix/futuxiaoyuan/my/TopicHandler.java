/*
 * Dispatches MyTopicActivity messages by arg1. Code 1 runs a TopicLoader, and code 2 calls
 * showTopics. Code 3 builds a ClearMyTopicJob with code "54" and the user id, keeps it in
 * topicDetailAdapter and runs it. Both jobs go through executeAsync.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.my.adapter.ClearMyTopicJob;
import com.syrotix.futuxiaoyuan.util.TaskExecutor;

final class TopicHandler extends Handler {

	final MyTopicActivity activity;

	TopicHandler(MyTopicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1:
			TaskExecutor.executeAsync(new TopicLoader(activity));
			break;
		case 2:
			activity.showTopics();
			break;
		case 3:
			activity.topicDetailAdapter = new ClearMyTopicJob("54",
					activity.userId);
			TaskExecutor.executeAsync(activity.topicDetailAdapter);
			break;
		}
	}

}
