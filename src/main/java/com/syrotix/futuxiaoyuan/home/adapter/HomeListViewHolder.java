/*
 * Keeps the image, title and button views of one HomeListAdapter row, plus the adapter it was
 * created for.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


final class HomeListViewHolder {
    ImageView image;
    TextView title;
    Button button;
    final HomeListAdapter adapter;


    HomeListViewHolder(HomeListAdapter adapter) {
        this.adapter = adapter;
    }
}
