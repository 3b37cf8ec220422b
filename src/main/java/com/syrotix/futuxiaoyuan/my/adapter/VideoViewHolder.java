/*
 * Keeps a grid cell's image, caption and type label views for reuse.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 在gridview中的元素
 */
public final class VideoViewHolder {
	ImageView icon;
	TextView title;
	TextView typeLabel;
}
