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

/**
 * Single-choice list. Selection is stored on each ClassSearchVo, not in the adapter.
 */
public final class RadioListAdapter extends BaseAdapter {
	private Context context;
	ArrayList items;
	IntCallback listener;
	private int position = 0;
	private long id = 0L;
	@Override
	public final Object getItem(int i) {
		// Items must be ClassSearchVo, or the cast throws.
		return (ClassSearchVo) items.get(i);
	}

	public RadioListAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
	}

	/**
	 * Must be set before any row is clicked, since both click listeners call it unguarded.
	 */
	public final void setSelectListener(IntCallback intcallback) {
		listener = intcallback;
	}

	public final void setItems(ArrayList arraylist) {
		items = arraylist;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list counts as empty.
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
	public final View getView(int i, View view, ViewGroup viewgroup) {
		com.syrotix.futuxiaoyuan.classes.adapter.RadioListViewHolder viewholder;
		if (view == null) {
			viewholder = new com.syrotix.futuxiaoyuan.classes.adapter.RadioListViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.radio_list_item,
					null);
			viewholder.radioButton = (RadioButton) view
					.findViewById(R.id.radio_listview_item);
			viewholder.title = (TextView) view
					.findViewById(R.id.textview_listview_item);
			viewholder.layout = (LinearLayout) view.findViewById(R.id.layout_listview_item);
			view.setTag(viewholder);
		} else {
			viewholder = (com.syrotix.futuxiaoyuan.classes.adapter.RadioListViewHolder) view
					.getTag();
		}
		viewholder.title.setText(((ClassSearchVo) items.get(i))
				.getClassName());
		// Both states are set explicitly, so a recycled row never keeps another row's check mark.
		if (((ClassSearchVo) items.get(i)).isSelected()) {
			viewholder.radioButton.setChecked(true);
		} else {
			viewholder.radioButton.setChecked(false);
		}
		// The radio button and the title both select the row. Here position and index are the same
		// value.
		viewholder.radioButton
				.setOnClickListener(new RadioItemClickListener(this, i, i));
		viewholder.title.setOnClickListener(new RadioTextClickListener(this, i, i));
		return view;
	}

}
