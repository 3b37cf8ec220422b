/*
 * Keeps one grid cell's image and caption views for reuse.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 取代id 在gridview中的元素
 */
public final class PhotoViewHolder {
	ImageView icon;
	TextView title;
}
