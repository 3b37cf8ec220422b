/*
 * Caches the image and title views of one listitem_jtzy row so JtzyAdapter can rebind them without
 * lookups.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class JtzyViewHolder {
	ImageView image;

	TextView text;

	final JtzyAdapter adapter;

	JtzyViewHolder(JtzyAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
