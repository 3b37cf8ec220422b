/*
 * Reads likeCallback from the adapter only when tapped, so a callback set on EduInfoAdapter later
 * still reaches rows bound earlier.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class EduLikeClickListener implements View.OnClickListener {
    final EduInfoAdapter adapter;

    EduLikeClickListener(EduInfoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Forwards the tap to likeCallback.onError(), passing no view or position.
     */
    public final void onClick(View view) {
        this.adapter.likeCallback.onError();
    }
}
