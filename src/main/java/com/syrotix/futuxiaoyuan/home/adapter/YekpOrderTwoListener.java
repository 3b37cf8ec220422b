package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.YEKPActivity;

/**
 * Same as YekpOrderOneListener, but passes order "2" as a string to YEKPActivity.
 */
final class YekpOrderTwoListener implements View.OnClickListener {
    final HomeGridAdapter navigator;

    YekpOrderTwoListener(HomeGridAdapter homeGridAdapter) {
        super();
        this.navigator = homeGridAdapter;
    }

    @Override
    public final void onClick(View v) {
            Intent yekp = new Intent(navigator.context, YEKPActivity.class);
            yekp.putExtra("order", "2");
            navigator.context.startActivity(yekp);
    }
}
