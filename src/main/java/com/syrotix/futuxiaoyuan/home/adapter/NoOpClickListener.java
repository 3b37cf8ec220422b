package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

  /**
   * Empty click handler. Setting it still makes the view clickable, so the view consumes taps.
   */
  final class NoOpClickListener implements android.view.View.OnClickListener
  {

      final HomeListAdapter2 owner;

      NoOpClickListener(HomeListAdapter2 homelistadapter2)
      {
          owner = homelistadapter2;
          
      }

    public final void onClick(View view)
    {
    }
}
