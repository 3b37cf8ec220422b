package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.RMHTActivity;

/**
 * Opens RMHTActivity with order "3" as a string, following the numbering used by the other grid
 * listeners.
 */
final class RmhtListener implements View.OnClickListener {
    final HomeGridAdapter navigator;

    RmhtListener(HomeGridAdapter homeGridAdapter) {
        super();
        this.navigator = homeGridAdapter;
    }

    @Override
    public final void onClick(View v) {
            Intent yekp = new Intent(navigator.context, RMHTActivity.class);
            yekp.putExtra("order", "3");
            navigator.context.startActivity(yekp);
    }
}
