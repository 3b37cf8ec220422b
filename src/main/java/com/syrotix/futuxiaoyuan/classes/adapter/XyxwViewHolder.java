/*
 * Caches the image, title, subtitle, summary and container views of one xyxwitem row so
 * XyxwAdapter can rebind it without repeated lookups.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class XyxwViewHolder {
	ImageView image;
	TextView title;
	TextView subtitle;
	TextView summary;
	LinearLayout layout;
	final XyxwAdapter adapter;

	XyxwViewHolder(XyxwAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
