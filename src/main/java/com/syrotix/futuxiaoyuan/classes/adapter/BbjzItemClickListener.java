/*
 * Opens BBJZDetailsActivity for the BBJZItem at the position fixed when the listener was made. Its
 * preimgurl, author, schoolid, zans, collection, readed, date, classid, resid and restype go in as
 * extras, with the position as the string "index" and "flag" set to "1". The adapter's context
 * must be a BBJZActivity: it is cast to one to start the screen with request code 5, so the result
 * returns there.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.classes.BBJZActivity;
import com.syrotix.futuxiaoyuan.classes.BBJZDetailsActivity;
import com.syrotix.futuxiaoyuan.classes.model.BBJZItem;

final class BbjzItemClickListener implements View.OnClickListener {
	final BbjzAdapter adapter;
	private final int position;

	BbjzItemClickListener(BbjzAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, BBJZDetailsActivity.class);
        intent.putExtra("preimgurl", ((BBJZItem)adapter.items.get(position)).getPreImgUrl());
        intent.putExtra("author", ((BBJZItem)adapter.items.get(position)).getAuthor());
        intent.putExtra("schoolid", ((BBJZItem)adapter.items.get(position)).getSchoolId());
        intent.putExtra("zans", ((BBJZItem)adapter.items.get(position)).getZans());
        intent.putExtra("collection", ((BBJZItem)adapter.items.get(position)).getCollection());
        intent.putExtra("readed", ((BBJZItem)adapter.items.get(position)).getReaded());
        intent.putExtra("date", ((BBJZItem)adapter.items.get(position)).getDate());
        intent.putExtra("classid", ((BBJZItem)adapter.items.get(position)).getClassId());
        intent.putExtra("resid", ((BBJZItem)adapter.items.get(position)).getResId());
        intent.putExtra("restype", ((BBJZItem)adapter.items.get(position)).getResType());
        intent.putExtra("index", String.valueOf(position));
        intent.putExtra("flag", "1");
        ((BBJZActivity)adapter.context).startActivityForResult(intent, 5);
	}

}
