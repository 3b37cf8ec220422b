/*
 * RmhtListAdapter attaches a new one to each row's collect area on every bind, so taps there go no
 * further.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

  /**
   * Empty click handler. Setting it still makes the view clickable, so the view consumes taps.
   */
  final class CollectNoOpClickListener implements android.view.View.OnClickListener
  {

      final RmhtListAdapter owner;

      CollectNoOpClickListener(RmhtListAdapter adapter)
      {
          owner = adapter;
          
      }

    public final void onClick(View view)
    {
    }
}
