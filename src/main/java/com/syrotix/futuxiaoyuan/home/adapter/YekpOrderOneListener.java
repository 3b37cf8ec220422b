package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.YEKPActivity;

/**
 * Opens YEKPActivity with order "1". The other grid listeners pass "2" to "4", all as strings.
 */
final class YekpOrderOneListener implements View.OnClickListener {
    final HomeGridAdapter navigator;

    YekpOrderOneListener(HomeGridAdapter navigator) {
        super();
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View v) {
    	
            // The order goes as a String extra, so the receiver must read it with getStringExtra.
            Intent yekp = new Intent(navigator.context, YEKPActivity.class);
            yekp.putExtra("order", "1");
            navigator.context.startActivity(yekp);
    }
}
