/*
 * Holds the adapter rather than the listener, so each tap reads whatever collectListener is set at
 * that moment.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Forwards the tap to the adapter's collectListener through onError(); that listener must be set
 * first.
 */
final class HomeFeedCollectClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    
    HomeFeedCollectClickListener(final HomeFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.collectListener.onError();
    }
}
