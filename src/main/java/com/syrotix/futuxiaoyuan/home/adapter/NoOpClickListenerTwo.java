package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

  /**
   * Does nothing on click, but attaching it makes the view clickable.
   */
  final class NoOpClickListenerTwo implements android.view.View.OnClickListener
  {

      final HomeListAdapter2 owner;

      NoOpClickListenerTwo(HomeListAdapter2 homelistadapter2)
      {
          owner = homelistadapter2;
          
      }

    public final void onClick(View view)
    {
    }
}
