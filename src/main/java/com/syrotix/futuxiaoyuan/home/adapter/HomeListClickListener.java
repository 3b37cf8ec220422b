/*
 * Click listener for a HomeListAdapter row image. It fixes the row position at bind time and, on a
 * tap, passes that position and the item's resurl to the adapter's callback. The callback must
 * already be set, or the tap throws NullPointerException.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

import com.syrotix.futuxiaoyuan.home.model.YEKPDeatailsSPVo;

final class HomeListClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    private final int position;

    HomeListClickListener(HomeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        this.adapter.callback.onResult(this.position, ((YEKPDeatailsSPVo) this.adapter.items.get(this.position)).getResurl());
    }
}
