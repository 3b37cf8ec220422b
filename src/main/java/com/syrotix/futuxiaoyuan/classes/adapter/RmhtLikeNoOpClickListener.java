package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Attached to praiseRow; does nothing on tap, and only makes that row take taps.
 */
final class RmhtSecondNoOpClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    
    RmhtSecondNoOpClickListener(final RmhtAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
