package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.view.CircleImageView;

/**
 * One holder class serves every row type of EduInfoAdapter. Each type fills only its own view
 * fields and leaves the rest null, and liked and collected start false.
 */
final class EduViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView imageView;
    TextView contentView;
    TextView playCountView;
    TextView likeCountView;
    TextView collectCountView;
    ImageView likeIcon;
    ImageView playIcon;
    ImageView collectIcon;

    LinearLayout playLayout;
    LinearLayout likeLayout;
    LinearLayout collectLayout;
    /**
     * liked and collected mirror the bound CommentItem; getView copies them in on every bind
     * before picking the icons.
     */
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
