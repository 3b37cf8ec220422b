package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

  /**
   * Holds one HomeListAdapter2 row's views so binding can reuse them without calling findViewById
   * again.
   */
  final class RmhtViewHolder
  {

      LinearLayout collectLayout;
      TextView collectView;
      LinearLayout commentLayout;
      TextView commentView;
      LinearLayout likeLayout;
      TextView likeView;
      TextView timeView;
      TextView titleView;
      ImageView previewImage;
      LinearLayout rootLayout;
      final HomeListAdapter2 owner;

    RmhtViewHolder(HomeListAdapter2 homelistadapter2)
    {
        owner = homelistadapter2;
    }
}
