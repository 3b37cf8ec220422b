/*
 * Holds one article row's child views so a reused row needs no further lookups.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 取代id 在列表项中的元素
 */
public final class ArticleViewHolder {
	ImageView icon;
	TextView title;
	TextView date;
	TextView comments;
	TextView views;
	TextView subtitle;
}
