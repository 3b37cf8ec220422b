/*
 * RmhtListAdapter gives each row's browse area a fresh one on every bind, so a tap there ends at
 * that area.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

  /**
   * Empty handler. The view becomes clickable and absorbs the tap.
   */
  final class BrowseNoOpClickListener implements android.view.View.OnClickListener
  {

      final RmhtListAdapter owner;

      BrowseNoOpClickListener(RmhtListAdapter adapter)
      {
          owner = adapter;
          
      }

    public final void onClick(View view)
    {
    }
}
