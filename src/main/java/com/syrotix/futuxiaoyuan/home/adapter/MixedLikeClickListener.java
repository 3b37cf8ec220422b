/*
 * Reads likeListener through the adapter at tap time, so changing the adapter's listener affects
 * every row already on screen.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class MixedLikeClickListener implements android.view.View.OnClickListener
{

    final HomeMixedAdapter owner;

    MixedLikeClickListener(HomeMixedAdapter adapter)
    {
        owner = adapter;
        
    }

    /**
     * Forwards to likeListener, which must have been set through setLikeListener.
     */
    public final void onClick(View view)
    {
        owner.likeListener.onError();
    }
}
