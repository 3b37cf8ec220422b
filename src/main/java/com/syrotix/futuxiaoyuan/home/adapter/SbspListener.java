package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.SBSPActivity;

/**
 * Opens SBSPActivity with order "4" as a string, following the numbering used by the other grid
 * listeners.
 */
final class SbspListener implements View.OnClickListener {
    final HomeGridAdapter navigator;

    SbspListener(HomeGridAdapter homeGridAdapter) {
        super();
        this.navigator = homeGridAdapter;
    }

    @Override
    public final void onClick(View v) {
            Intent yekp = new Intent(navigator.context, SBSPActivity.class);
            yekp.putExtra("order", "4");
            navigator.context.startActivity(yekp);
    }
}
