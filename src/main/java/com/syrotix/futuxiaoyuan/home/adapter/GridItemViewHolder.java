/*
 * Caches one GridItemAdapter row's image and three text views, kept in the row's tag for reuse.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 final class GridItemViewHolder
{

    ImageView image;
    TextView extraView;
    TextView subtitleView;
    TextView titleView;
    final GridItemAdapter owner;
    GridItemViewHolder(GridItemAdapter adapter)
    {
        owner = adapter;
    }
}
