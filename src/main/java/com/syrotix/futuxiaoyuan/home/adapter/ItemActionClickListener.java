package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class ItemActionClickListener implements android.view.View.OnClickListener
{

    final HomeMixedAdapter owner;

    ItemActionClickListener(HomeMixedAdapter adapter)
    {
        owner = adapter;
        
    }

    /**
     * Forwards to secondaryListener, which must have been set through setSecondaryListener.
     */
    public final void onClick(View view)
    {
        owner.secondaryListener.onError();
    }
}
