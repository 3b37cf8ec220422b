package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Attached to commentRow; does nothing on tap, and only makes that row take taps.
 */
final class RmhtThirdNoOpClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    
    RmhtThirdNoOpClickListener(final RmhtAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
