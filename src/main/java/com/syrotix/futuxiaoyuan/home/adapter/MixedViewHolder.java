/*
 * Holds the views for every HomeMixedAdapter row layout. Each layout fills only its own fields, so
 * the rest stay null for that row, and placeholder rows fill none. selected and checked start
 * false and are overwritten on each bind of a stats row.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.view.CircleImageView;

 final class MixedViewHolder
{

    boolean selected;
    boolean checked;
    CircleImageView circleImage;
    TextView nameView;
    TextView roleView;
    LinearLayout commentLayout;
    TextView commentContentView;
    TextView titleView;
    TextView subtitleView;
    ImageView imageView;
    TextView descView;
    TextView viewCountView;
    TextView zanCountView;
    TextView shoucanCountView;
    LinearLayout layoutTwo;
    LinearLayout layoutThree;
    LinearLayout layoutFour;
    ImageView firstIcon;
    ImageView secondIcon;
    ImageView thirdIcon;


    MixedViewHolder()
    {
		selected = false;
		checked = false;
    }
}
