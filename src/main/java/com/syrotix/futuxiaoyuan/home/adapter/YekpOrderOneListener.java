/*
 * Opens YEKPActivity from the adapter's context with the "order" extra set to the string "1". The
 * click carries no item data.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.YEKPActivity;

final class YekpOrderOneListener implements View.OnClickListener {
    final HomeGridAdapter adapter;

    YekpOrderOneListener(HomeGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
    	
            Intent intent = new Intent(adapter.context, YEKPActivity.class);
            intent.putExtra("order", "1");
            adapter.context.startActivity(intent);
    }
}
