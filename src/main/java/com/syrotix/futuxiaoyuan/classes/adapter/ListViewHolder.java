/*
 * Holds the image, layout, title and subtitle views of one row for a NamedImageAdapter, together
 * with the adapter that owns the row.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ListViewHolder {
	ImageView image;
	LinearLayout layout;
	TextView subtitle;
	TextView title;
	final NamedImageAdapter adapter;

	ListViewHolder(NamedImageAdapter adapter) {
		this.adapter = adapter;
	}
}
