/*
 * Click listener that ListItemAdapter attaches to each row image. When tapped, it reads that row
 * from the adapter's current list and opens the detail screen from the adapter's context.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.SBSPDetailsSPActivity;
import com.syrotix.futuxiaoyuan.home.model.VideoClassItem;

/**
 * Starts SBSPDetailsSPActivity with the title, image url, resclass and subclass of the VideoClassItem
 * at position.
 */
final class SbspDetailClickListener implements android.view.View.OnClickListener
{

    final ListItemAdapter owner;
    private final int position;

    SbspDetailClickListener(ListItemAdapter adapter, int position)
    {
    	owner = adapter;
        this.position = position;
        
    }

    public final void onClick(View view)
    {
        // The row is looked up at click time, so if setItems replaced the list since the bind,
        // position indexes into the new list.
        Intent intent = new Intent(owner.context, SBSPDetailsSPActivity.class);
        intent.putExtra("title", ((VideoClassItem)owner.items.get(position)).getTitle());
        intent.putExtra("preimgurl", ((VideoClassItem)owner.items.get(position)).getPreimgurl());
        intent.putExtra("resclass", ((VideoClassItem)owner.items.get(position)).getResclass());
        intent.putExtra("subclass", ((VideoClassItem)owner.items.get(position)).getSubclass());
        owner.context.startActivity(intent);
    }
}
