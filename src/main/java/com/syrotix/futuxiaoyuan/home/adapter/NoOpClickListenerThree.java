package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

  /**
   * Empty handler. The view becomes clickable and absorbs the tap.
   */
  final class NoOpClickListenerThree implements android.view.View.OnClickListener
  {

      final HomeListAdapter2 owner;

      NoOpClickListenerThree(HomeListAdapter2 homelistadapter2)
      {
          owner = homelistadapter2;
          
      }

    public final void onClick(View view)
    {
    }
}
