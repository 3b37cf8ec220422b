/*
 * Caches the image and text views of one bbjzitem row so BbjzAdapter can rebind them without
 * lookups.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class BbjzViewHolder {
	ImageView image;
	TextView text;
	final BbjzAdapter adapter;

	BbjzViewHolder(BbjzAdapter adapter) {
		this.adapter = adapter;
	}
}
