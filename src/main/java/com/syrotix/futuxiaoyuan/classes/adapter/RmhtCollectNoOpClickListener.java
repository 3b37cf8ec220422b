package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Attached to shareRow; does nothing on tap, and only makes that row take taps.
 */
final class RmhtFirstNoOpClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    
    RmhtFirstNoOpClickListener(final RmhtAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
