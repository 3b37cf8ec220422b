/*
 * List adapter for BBJZItem rows. Each row inflates bbjzitem, shows the author as its text, loads
 * the item image through the app's ImageLoader and makes the image open the item's details. Rows
 * are recycled through a BbjzViewHolder kept in the view's tag, and setItems swaps in the whole
 * list and redraws.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.model.BBJZItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class BbjzAdapter extends BaseAdapter {

	Context context;
	List items;
	private ImageLoader imageLoader;

	public BbjzAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		imageLoader = new ImageLoader(context);
	}

	public final void setItems(ArrayList arraylist) {
		items = arraylist;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		return null;
	}

	@Override
	public final long getItemId(int i) {
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		com.syrotix.futuxiaoyuan.classes.adapter.BbjzViewHolder viewholder;
		// A null convertView means there is no recycled row, so one is inflated and its views are
		// cached in a holder tag; otherwise the cached holder is reused.
		if (view == null) {
			viewholder = new com.syrotix.futuxiaoyuan.classes.adapter.BbjzViewHolder(
					this);
			view = LayoutInflater.from(context).inflate(R.layout.bbjzitem, null);
			viewholder.image = (ImageView) view.findViewById(R.id.picture);
			viewholder.text = (TextView) view.findViewById(R.id.tv_bbjz_item);
			view.setTag(viewholder);
		} else {
			viewholder = (com.syrotix.futuxiaoyuan.classes.adapter.BbjzViewHolder) view
					.getTag();
		}
		if (((BBJZItem) items.get(i)).getAuthor() != null) {
			viewholder.text.setText(((BBJZItem) items.get(i)).getAuthor());
		}

		@SuppressWarnings("unused")
		int j = viewholder.image.getId();
		// The listener is recreated on every bind, so a recycled image opens the item now at
		// position i, not the one it first showed.
		viewholder.image
				.setOnClickListener(new com.syrotix.futuxiaoyuan.classes.adapter.BbjzItemClickListener(this, i));

		imageLoader.displayImage(((BBJZItem) items.get(i)).getImageUrl(),
				viewholder.image);
		return view;
	}

}
