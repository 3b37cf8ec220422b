package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class ItemActionClickListener implements android.view.View.OnClickListener
{

    final HomeMixedAdapter owner;

    ItemActionClickListener(HomeMixedAdapter homemixedadapter)
    {
        owner = homemixedadapter;
        
    }

    /**
     * Forwards to secondaryListener, which must have been set through setSecondaryListener.
     */
    public final void onClick(View view)
    {
        owner.secondaryListener.onError();
    }
}
