/*
 * Click listener for one row of a NamedImageAdapter: it reports the id and name of the ClassItem
 * at its fixed position to the adapter's listener.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

import com.syrotix.futuxiaoyuan.classes.model.ClassItem;

final class AdapterItemClickListener implements View.OnClickListener {
	final NamedImageAdapter owner;
	private final int position;

	AdapterItemClickListener(NamedImageAdapter adapter, int position) {
		owner = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		owner.listener
				.onResult(((ClassItem) owner.items
						.get(position)).getId(),
						((ClassItem) owner.items
						.get(position)).getName());
	}
}
