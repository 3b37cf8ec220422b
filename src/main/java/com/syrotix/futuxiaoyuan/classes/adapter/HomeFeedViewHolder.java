/*
 * Caches the child views of one HomeFeedAdapter row so reuse skips findViewById. Each layout fills
 * only its own group of fields, leaving the others null.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.view.CircleImageView;

final class HomeFeedViewHolder {
    LinearLayout firstRow;
    LinearLayout secondRow;
    LinearLayout thirdRow;
    
    TextView nameView;
    TextView timeView;
    LinearLayout contentRow;
    TextView contentView;
    CircleImageView avatarView;
    
    TextView titleView;
    TextView subtitleView;
    ImageView leftImageView;
    TextView footerView;
    
    TextView playCountView;
    TextView likeCountView;
    TextView collectionCountView;
    
    ImageView commentIcon;
    ImageView collectIcon;
    ImageView likeIcon;
    
    /**
     * Mirror the item's liked and collected state from the most recent bind.
     */
    boolean liked = false;
    boolean collected = false;
}
