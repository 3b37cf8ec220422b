/*
 * The tap stops at this row and does not reach the enclosing list item, because a view with a
 * click listener consumes the touch.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Attached to collectRow; does nothing on tap, and only makes that row take taps.
 */
final class RmhtCollectNoOpClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    
    RmhtCollectNoOpClickListener(final RmhtAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
