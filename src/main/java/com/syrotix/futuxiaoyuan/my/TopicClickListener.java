/*
 * Click listener for MyTopicActivity. The back button finishes the activity, while tapping the
 * title opens showClearTopicDialog instead of clearing topics at once.
 */
package com.syrotix.futuxiaoyuan.my;

import android.view.View;

import com.syrotix.futuxiaoyuan.R;

final class TopicClickListener implements View.OnClickListener {
	final MyTopicActivity activity;

	TopicClickListener(MyTopicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_topic_back_button:
			activity.finish();
			break;
		case R.id.my_topic_title:
			MyTopicActivity.showClearTopicDialog(activity);
			break;
		}
	}
}
