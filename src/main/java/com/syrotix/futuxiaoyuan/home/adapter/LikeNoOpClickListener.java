/*
 * RmhtListAdapter puts a new one on each row's like area at every bind, so taps on that area stop
 * there.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

  /**
   * Does nothing on click, but attaching it makes the view clickable.
   */
  final class LikeNoOpClickListener implements android.view.View.OnClickListener
  {

      final RmhtListAdapter owner;

      LikeNoOpClickListener(RmhtListAdapter adapter)
      {
          owner = adapter;
          
      }

    public final void onClick(View view)
    {
    }
}
