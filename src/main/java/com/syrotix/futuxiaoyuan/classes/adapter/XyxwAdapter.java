/*
 * List adapter for News rows. Each row inflates xyxwitem, fills in title, subtitle and summary,
 * loads the image through the app's ImageLoader and makes the whole row layout open that article's
 * details. getItem returns the News at a position, and getItemId is the position itself. Row views
 * are cached in an XyxwViewHolder tag, and setItems replaces the list and redraws.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.model.News;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;

public final class XyxwAdapter extends BaseAdapter {
	Context context;
	ArrayList items;
	private ImageLoader imageLoader;
	private int position = 0;
	private long id = 0L;
	@Override
	public final Object getItem(int i) {
		return (News) items.get(i);
	}

	public XyxwAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
		imageLoader = new ImageLoader(context);

	}

	public final void setItems(ArrayList arraylist) {
		items = arraylist;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// After setItems(null), the list shows as empty.
		return items != null ? items.size() : 0;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		com.syrotix.futuxiaoyuan.classes.adapter.XyxwViewHolder viewholder;
		// Views are looked up only when a new row is inflated; recycled rows reuse the holder in
		// their tag.
		if (view == null) {
			viewholder = new com.syrotix.futuxiaoyuan.classes.adapter.XyxwViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.xyxwitem,
					null);
			viewholder.image = (ImageView) view.findViewById(R.id.imgs);
			viewholder.title = (TextView) view.findViewById(R.id.xyxw_title);
			viewholder.subtitle = (TextView) view.findViewById(R.id.xyxw_sub);
			viewholder.summary = (TextView) view
					.findViewById(R.id.xyxw_summary);
			viewholder.layout = (LinearLayout) view
					.findViewById(R.id.layout_listview_item);
			view.setTag(viewholder);
		} else {
			viewholder = (com.syrotix.futuxiaoyuan.classes.adapter.XyxwViewHolder) view
					.getTag();
		}
		viewholder.title.setText(((News) items.get(i)).getTitle());
		viewholder.subtitle.setText(((News) items.get(i)).getSubtitle());
		viewholder.summary.setText(((News) items.get(i)).getSummary());
		imageLoader.displayImage(((News) items.get(i)).getImageUrl(),
				viewholder.image);
		// The click target is the row's container layout, and a new listener on each bind ties it
		// to position i, not to the item first shown.
		viewholder.layout
				.setOnClickListener(new com.syrotix.futuxiaoyuan.classes.adapter.XyxwItemClickListener(this, i));
		return view;
	}
}
