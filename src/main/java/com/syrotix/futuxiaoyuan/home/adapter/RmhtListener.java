/*
 * Opens RMHTActivity from the adapter's context with the "order" extra set to the string "3". The
 * click carries no item data.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.RMHTActivity;

final class RmhtListener implements View.OnClickListener {
    final HomeGridAdapter adapter;

    RmhtListener(HomeGridAdapter homeGridAdapter) {
        super();
        this.adapter = homeGridAdapter;
    }

    @Override
    public final void onClick(View v) {
            Intent intent = new Intent(adapter.context, RMHTActivity.class);
            intent.putExtra("order", "3");
            adapter.context.startActivity(intent);
    }
}
