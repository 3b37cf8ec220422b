/*
 * Holds the child views looked up once from a list_item_jyhd row, stored as that row's tag so
 * JyhdAdapter can rebind a recycled row without another lookup.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.view.CircleImageView;

final class JyhdViewHolder {
    
    final JyhdAdapter owner;
    
    JyhdViewHolder(final JyhdAdapter owner) {
        this.owner = owner;
    }

    LinearLayout row;
    TextView nameView;
    TextView titleView;
    TextView timeView;
    ImageView imageView;
    CircleImageView avatarView;
}
