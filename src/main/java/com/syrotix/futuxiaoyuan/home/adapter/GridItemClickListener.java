/*
 * Click listener for a GridItemAdapter image that reports its row to the adapter's ResultListener.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

import com.syrotix.futuxiaoyuan.home.model.GridItem;

final class GridItemClickListener implements android.view.View.OnClickListener
{

    private final int position;
    final GridItemAdapter owner;

    GridItemClickListener(GridItemAdapter adapter, int position)
    {
        owner = adapter;
        this.position = position;
        
    }

    public final void onClick(View view)
    {
        // Reads the listener and the list when tapped, so both reflect the adapter's state at that
        // moment.
        owner.listener.onResult(position, ((GridItem)owner.items.get(position)).getResUrl());
    }
}
