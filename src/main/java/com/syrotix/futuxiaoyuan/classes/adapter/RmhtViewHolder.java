/*
 * Caches the child views of a list_item_buttons_first row for RmhtAdapter: header, time and image,
 * plus three tappable rows and their three count views.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RmhtViewHolder {
    
    final RmhtAdapter owner;
    
    RmhtViewHolder(final RmhtAdapter owner) {
        this.owner = owner;
    }

    LinearLayout row;
    TextView titleView;
    TextView timeView;
    ImageView imageView;

    LinearLayout collectRow;
    LinearLayout likeRow;
    LinearLayout readRow;
    
    TextView collectView;
    TextView likeView;
    TextView readView;
    
}
