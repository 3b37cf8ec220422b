/*
 * Single-choice list of ClassSearchVo rows, each showing the class name beside a radio button.
 * Selection lives in each item's selected flag, not in the views, and getView sets the button from
 * that flag. A click on the button or the title moves the flag to its row, calls the IntCallback
 * set by setSelectListener with the row index and redraws.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.callbacks.IntCallback;
import com.syrotix.futuxiaoyuan.classes.model.ClassSearchVo;

import java.util.ArrayList;

public final class RadioListAdapter extends BaseAdapter {
	private Context context;
	ArrayList items;
	IntCallback listener;
	private int position = 0;
	private long id = 0L;
	@Override
	public final Object getItem(int i) {
		return (ClassSearchVo) items.get(i);
	}

	public RadioListAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
	}

	/**
	 * Must be called before any row is clicked, since both click listeners call listener without a
	 * null check.
	 */
	public final void setSelectListener(IntCallback callback) {
		listener = callback;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list from setItems counts as empty instead of throwing.
		return items != null ? items.size() : 0;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final int getViewTypeCount() {
		return 7;
	}

	@Override
	public final View getView(int i, View view, ViewGroup parent) {
		RadioListViewHolder viewHolder;
		if (view == null) {
			viewHolder = new RadioListViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.radio_list_item,
					null);
			viewHolder.radioButton = (RadioButton) view
					.findViewById(R.id.radio_listview_item);
			viewHolder.title = (TextView) view
					.findViewById(R.id.textview_listview_item);
			viewHolder.layout = (LinearLayout) view.findViewById(R.id.layout_listview_item);
			view.setTag(viewHolder);
		} else {
			viewHolder = (RadioListViewHolder) view
					.getTag();
		}
		viewHolder.title.setText(((ClassSearchVo) items.get(i))
				.getClassName());
		// Both branches are needed, or a recycled button would keep the previous row's check
		// state.
		if (((ClassSearchVo) items.get(i)).isSelected()) {
			viewHolder.radioButton.setChecked(true);
		} else {
			viewHolder.radioButton.setChecked(false);
		}
		// Listeners are rebuilt on each bind with i as both position and index, so a recycled row
		// reports its current position.
		viewHolder.radioButton
				.setOnClickListener(new RadioItemClickListener(this, i, i));
		viewHolder.title.setOnClickListener(new RadioTextClickListener(this, i, i));
		return view;
	}

}
