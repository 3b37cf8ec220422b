/*
 * Looks up collectListener on HomeMixedAdapter at each tap rather than keeping its own copy, so
 * replacing the adapter's listener also redirects taps on rows already bound.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

 final class MixedCollectClickListener implements android.view.View.OnClickListener
  {

      final HomeMixedAdapter owner;

      MixedCollectClickListener(HomeMixedAdapter adapter)
      {
          owner = adapter;
          
      }

    /**
     * Forwards to collectListener. setCollectListener must be called first, or this tap throws
     * NullPointerException.
     */
    public final void onClick(View view)
    {
        owner.collectListener.onComplete();
    }
}
