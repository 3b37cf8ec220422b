/*
 * Opens YEKPActivity from the adapter's context with the "order" extra set to the string "2".
 * YekpOrderOneListener opens the same screen with "1".
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.YEKPActivity;

final class YekpOrderTwoListener implements View.OnClickListener {
    final HomeGridAdapter adapter;

    YekpOrderTwoListener(HomeGridAdapter homeGridAdapter) {
        super();
        this.adapter = homeGridAdapter;
    }

    @Override
    public final void onClick(View v) {
            Intent intent = new Intent(adapter.context, YEKPActivity.class);
            intent.putExtra("order", "2");
            adapter.context.startActivity(intent);
    }
}
