/*
 * Because a view with a click listener consumes the touch, the tap ends here instead of reaching
 * the parent item.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Attached to likeRow; does nothing on tap, and only makes that row take taps.
 */
final class RmhtLikeNoOpClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    
    RmhtLikeNoOpClickListener(final RmhtAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
