/*
 * Caches one ListItemAdapter row's image and three text views, kept in the row's tag for reuse by
 * getView.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 final class ListItemViewHolder
  {

      ImageView image;
      TextView extraView;
      TextView subtitleView;
      TextView titleView;
      final ListItemAdapter owner;

    ListItemViewHolder(ListItemAdapter adapter)
    {
        owner = adapter;
    }
}
