package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

  /**
   * Holds one RmhtListAdapter row's views so binding can reuse them without calling findViewById
   * again.
   */
  final class RmhtViewHolder
  {

      LinearLayout likeLayout;
      TextView likeView;
      LinearLayout collectLayout;
      TextView collectView;
      LinearLayout browseLayout;
      TextView browseView;
      TextView timeView;
      TextView titleView;
      ImageView previewImage;
      LinearLayout rootLayout;
      final RmhtListAdapter owner;

    RmhtViewHolder(RmhtListAdapter adapter)
    {
        owner = adapter;
    }
}
