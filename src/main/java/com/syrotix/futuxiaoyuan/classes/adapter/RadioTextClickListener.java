/*
 * Makes a click on a row's title act like a click on its radio button. It deselects every
 * ClassSearchVo, selects the one at position, sends index to the adapter's listener and redraws
 * the list.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

import com.syrotix.futuxiaoyuan.classes.model.ClassSearchVo;

final class RadioTextClickListener implements View.OnClickListener {

	final RadioListAdapter adapter;
	private final int position;
	private final int index;

	RadioTextClickListener(RadioListAdapter adapter, int position,
			int index) {
		this.adapter = adapter;
		this.position = position;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		for (int i = 0; i < adapter.items.size(); i++) {
			((ClassSearchVo) adapter.items.get(i)).setSelected(false);
		 }
	      ((ClassSearchVo)adapter.items.get(position)).setSelected(true);
	     	adapter.listener.onResult(index);
	      adapter.notifyDataSetChanged();

	}

}
