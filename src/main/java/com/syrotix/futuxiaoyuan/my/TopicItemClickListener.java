/*
 * Opens RMHTDetailsActivity for a tapped topic of the user's own and finishes MyTopicActivity.
 * Summary goes as "title", theme as "comment", collection as "shoucan" and readed as "play";
 * "index" is "0" and "flag" is "100", where the collection screen sends "99".
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;
import com.syrotix.futuxiaoyuan.my.model.TopicItem;

final class TopicItemClickListener implements AdapterView.OnItemClickListener {
	final MyTopicActivity activity;

	TopicItemClickListener(MyTopicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(activity, RMHTDetailsActivity.class);
		// position indexes activity.topicList directly, so that list must match the adapter order.
		intent.putExtra("title", ((TopicItem) activity.topicList.get(position)).summary);
		intent.putExtra("time", ((TopicItem) activity.topicList.get(position)).datetime);
		intent.putExtra("comment", ((TopicItem) activity.topicList.get(position)).theme);
		intent.putExtra("resid", ((TopicItem) activity.topicList.get(position)).resid);
		intent.putExtra("preimgurl", ((TopicItem) activity.topicList.get(position)).preimgurl);
		intent.putExtra("shoucan", ((TopicItem) activity.topicList.get(position)).collection);
		intent.putExtra("zan", ((TopicItem) activity.topicList.get(position)).zans);
		intent.putExtra("play", ((TopicItem) activity.topicList.get(position)).readed);
		intent.putExtra("restype", ((TopicItem) activity.topicList.get(position)).restype);
		intent.putExtra("index", "0");
		intent.putExtra("flag", "100");
		activity.startActivity(intent);
		activity.finish();
	}

}
