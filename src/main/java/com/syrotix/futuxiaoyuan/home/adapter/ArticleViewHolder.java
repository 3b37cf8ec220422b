/*
 * Caches one article row's views so a recycled row skips findViewById. ArticleListAdapter keeps it
 * in the row's tag; the containers are looked up but never written on bind.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ArticleViewHolder {
    LinearLayout commentContainer;
    TextView commentView;
    LinearLayout container;
    ImageView imageView;
    LinearLayout playContainer;
    TextView playView;
    TextView timeView;
    TextView titleView;
    LinearLayout zanContainer;
    TextView zanView;
    final ArticleListAdapter adapter;

     ArticleViewHolder(ArticleListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
