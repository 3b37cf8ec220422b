/*
 * Single-choice click on a row's radio button. It clears selected on every ClassSearchVo, marks
 * the one at its position, reports index to the adapter's IntCallback and redraws, so only that
 * button shows checked.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

import com.syrotix.futuxiaoyuan.classes.model.ClassSearchVo;

final class RadioItemClickListener implements View.OnClickListener {

	final RadioListAdapter adapter;
	private final int position;
	private final int index;

	RadioItemClickListener(RadioListAdapter adapter, int position,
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
