/*
 * Reports a tap on a carousel page to the adapter's CycleItemListener.
 */
package com.syrotix.futuxiaoyuan.live;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final CyclePagerAdapter adapter;
    private final int position;

    ItemClickListener(CyclePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The item is read from the adapter's list at click time, using the position fixed when
        // the page was built.
        adapter.listener.onItemClick((AdItem) adapter.items.get(position));
    }
}
