/*
 * Opens RMHTDetailsActivity for a tapped collected topic and then closes the collection screen.
 * The topic's fields go as extras under the detail screen's keys: summary as "title", theme as
 * "comment", collection as "shoucan" and readed as "play". "index" is "0" and "flag" is "99".
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;
import com.syrotix.futuxiaoyuan.my.model.TopicItem;

final class CollectionTopicItemClickListener implements
		AdapterView.OnItemClickListener {

	final CollectionTopicFragment fragment;

	CollectionTopicItemClickListener(CollectionTopicFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent((MyCollectionActivity) fragment
				.getActivity(), RMHTDetailsActivity.class);
		// position is taken straight from fragment.items, so that list must be in adapter order.
		intent.putExtra("title", ((TopicItem) fragment.items.get(position)).summary);
		intent.putExtra("time", ((TopicItem) fragment.items.get(position)).datetime);
		intent.putExtra("comment", ((TopicItem) fragment.items.get(position)).theme);
		intent.putExtra("resid", ((TopicItem) fragment.items.get(position)).resid);
		intent.putExtra("preimgurl", ((TopicItem) fragment.items.get(position)).preimgurl);
		intent.putExtra("shoucan", ((TopicItem) fragment.items.get(position)).collection);
		intent.putExtra("zan", ((TopicItem) fragment.items.get(position)).zans);
		intent.putExtra("play", ((TopicItem) fragment.items.get(position)).readed);
		intent.putExtra("restype", ((TopicItem) fragment.items.get(position)).restype);
		intent.putExtra("index", "0");
		intent.putExtra("flag", "99");
		fragment.startActivity(intent);
		((MyCollectionActivity) fragment.getActivity()).finish();

	}
}
