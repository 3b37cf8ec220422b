/*
 * Click handler for HomeFeedAdapter message rows whose onClick does nothing; it keeps the adapter
 * but never reads it.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

final class HomeFeedNoOpClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    
    HomeFeedNoOpClickListener(final HomeFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        
    }
}
