/*
 * List adapter for ClassWork rows. Each row inflates listitem_jtzy, shows the author, or an empty
 * string when it is null, and loads the image through the app's ImageLoader. The image opens the
 * work's details. Views are recycled through a JtzyViewHolder in the row's tag, and setItems
 * replaces the list and redraws.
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
import com.syrotix.futuxiaoyuan.classes.model.ClassWork;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class JtzyAdapter extends BaseAdapter {
	Context context;
	List items;
	private ImageLoader imageLoader;

	public JtzyAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		imageLoader = new ImageLoader(context);
	}

	public final void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// The list given to the constructor or to setItems must not be null, or this throws
		// NullPointerException.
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
		com.syrotix.futuxiaoyuan.classes.adapter.JtzyViewHolder viewholder;
		if (view == null) {
			viewholder = new com.syrotix.futuxiaoyuan.classes.adapter.JtzyViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.listitem_jtzy, null);
			viewholder.image = (ImageView) view.findViewById(R.id.jtzy_image);
			viewholder.text = (TextView) view.findViewById(R.id.jtzy_title);
			view.setTag(viewholder);
		} else {
			viewholder = (com.syrotix.futuxiaoyuan.classes.adapter.JtzyViewHolder) view
					.getTag();
		}
		// Setting "" for a null author clears text left on a recycled row by an earlier item.
		if (((ClassWork) items.get(i)).getAuthor() != null) {
			viewholder.text.setText(((ClassWork) items.get(i)).getAuthor());
		} else {
			viewholder.text.setText("");
		}

		viewholder.image.getId();
		// A new listener on each bind keeps a recycled image pointing at the work now at position
		// i.
		viewholder.image
				.setOnClickListener(new com.syrotix.futuxiaoyuan.classes.adapter.JtzyItemClickListener(this, i));
		imageLoader.displayImage(((ClassWork) items.get(i)).getImageUrl(),
				viewholder.image);
		return view;
	}
}
