package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.view.CircleImageView;

/**
 * Holds views for every EduInfoAdapter row type. Only the views for the row's own type are set;
 * the rest stay null. liked and collected start false until the first type 2 bind.
 */
final class EduViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView imageView;
    TextView contentView;
    TextView nameView;
    TextView ageView;
    TextView dateView;
    ImageView imageRight;
    ImageView imageLeft;
    ImageView imageBottom;

    LinearLayout containerView;
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    boolean liked;
    boolean collected;
    CircleImageView avatar;
    TextView authorName;
    TextView authorTitle;
    LinearLayout authorLayout;
    TextView authorDesc;

    {
        liked = false;
        collected = false;
    }
}
