package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Forwards the tap to the adapter's actionListener through onComplete(); that listener must be set
 * first.
 */
final class HomeFeedActionClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    
    HomeFeedActionClickListener(final HomeFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.actionListener.onComplete();
    }
}
