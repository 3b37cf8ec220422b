/*
 * Opens SBSPActivity from the adapter's context with the "order" extra set to the string "4". The
 * click carries no item data.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.SBSPActivity;

final class SbspListener implements View.OnClickListener {
    final HomeGridAdapter adapter;

    SbspListener(HomeGridAdapter homeGridAdapter) {
        super();
        this.adapter = homeGridAdapter;
    }

    @Override
    public final void onClick(View v) {
            Intent intent = new Intent(adapter.context, SBSPActivity.class);
            intent.putExtra("order", "4");
            adapter.context.startActivity(intent);
    }
}
