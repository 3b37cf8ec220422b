/*
 * With this listener set, the row consumes taps itself, so they never reach the parent list item
 * as a click.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Attached to readRow; does nothing on tap, and only makes that row take taps.
 */
final class RmhtReadNoOpClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    
    RmhtReadNoOpClickListener(final RmhtAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
