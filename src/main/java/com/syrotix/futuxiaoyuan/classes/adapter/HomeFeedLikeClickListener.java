/*
 * Reads likeListener from the adapter on every tap, so setting a new listener later takes effect
 * for rows that are already bound.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Forwards the tap to the adapter's likeListener through onComplete(); that listener must be set
 * first.
 */
final class HomeFeedLikeClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    
    HomeFeedLikeClickListener(final HomeFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.likeListener.onComplete();
    }
}
