/*
 * Opens XYXWDetailsActivity for the News item at a fixed position, passing its newsid and restype
 * with "flagtype" set to "1". It uses plain startActivity on the adapter's context, so no result
 * comes back.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.classes.XYXWDetailsActivity;
import com.syrotix.futuxiaoyuan.classes.model.News;

final class XyxwItemClickListener implements View.OnClickListener {

	final XyxwAdapter adapter;

	private final int position;

	XyxwItemClickListener(XyxwAdapter adapter, int i) {
		this.adapter = adapter;
		position = i;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context,
				XYXWDetailsActivity.class);
		intent.putExtra("newsid",
				((News) adapter.items.get(position))
						.getNewsId());
		intent.putExtra("restype",
				((News) adapter.items.get(position))
						.getResType());
		intent.putExtra("flagtype", "1");
		adapter.context.startActivity(intent);
	}
}
