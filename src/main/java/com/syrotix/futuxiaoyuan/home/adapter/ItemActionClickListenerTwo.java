package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

 final class ItemActionClickListenerTwo implements android.view.View.OnClickListener
  {

      final HomeMixedAdapter owner;

      ItemActionClickListenerTwo(HomeMixedAdapter adapter)
      {
          owner = adapter;
          
      }

    /**
     * Forwards to actionListener. setActionListener must be called first, or this tap throws
     * NullPointerException.
     */
    public final void onClick(View view)
    {
        owner.actionListener.onComplete();
    }
}
