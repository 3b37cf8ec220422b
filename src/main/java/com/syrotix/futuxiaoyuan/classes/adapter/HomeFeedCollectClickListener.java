package com.syrotix.futuxiaoyuan.classes.adapter;

import android.view.View;

/**
 * Forwards the tap to the adapter's commentListener through onError(); that listener must be set
 * first.
 */
final class HomeFeedCommentClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    
    HomeFeedCommentClickListener(final HomeFeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.commentListener.onError();
    }
}
