/*
 * Opens BBJZDetailsActivity for the ClassWork at a fixed position, the same screen
 * BbjzItemClickListener opens. It fills the same extras from the work: preimgurl, author,
 * schoolid, zans, collection, readed, date, classid, resid, restype, the position as "index" and
 * "flag" "1". The adapter's context must be a JTZYActivity, since it is cast to one to start the
 * screen with request code 16, so the result reaches JTZYActivity.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.classes.BBJZDetailsActivity;
import com.syrotix.futuxiaoyuan.classes.JTZYActivity;
import com.syrotix.futuxiaoyuan.classes.model.ClassWork;

final class JtzyItemClickListener implements View.OnClickListener {

	final JtzyAdapter adapter;

	private final int position;

	JtzyItemClickListener(JtzyAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// Only the position is stored, so the extras read the list as it stands at click time.
		Intent intent = new Intent(adapter.context, BBJZDetailsActivity.class);
		intent.putExtra("preimgurl",
				((ClassWork) adapter.items.get(position)).getPreImgUrl());
		intent.putExtra("author",
				((ClassWork) adapter.items.get(position))
						.getAuthor());
		intent.putExtra("schoolid",
				((ClassWork) adapter.items.get(position))
						.getSchoolId());
		intent.putExtra("zans", ((ClassWork) adapter.items.get(position)).getZans());
		intent.putExtra("collection",
				((ClassWork) adapter.items.get(position))
						.getCollection());
		intent.putExtra("readed",
				((ClassWork) adapter.items.get(position))
						.getReaded());
		intent.putExtra("schoolid",
				((ClassWork) adapter.items.get(position))
						.getSchoolId());
		intent.putExtra("date",
				((ClassWork) adapter.items.get(position))
						.getDate());
		intent.putExtra("classid",
				((ClassWork) adapter.items.get(position))
						.getClassId());
		intent.putExtra("resid",
				((ClassWork) adapter.items.get(position)).getResId());
		intent.putExtra("restype",
				((ClassWork) adapter.items.get(position))
						.getResType());
		intent.putExtra("index",
				String.valueOf(position));
		intent.putExtra("flag", "1");
		((JTZYActivity) adapter.context).startActivityForResult(intent, 16);
	}
}
