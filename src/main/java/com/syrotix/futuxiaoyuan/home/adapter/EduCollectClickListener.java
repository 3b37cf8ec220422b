/*
 * Reads collectCallback from the adapter at tap time, so if that field is null when the tap
 * happens, the call throws NullPointerException.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class EduCollectClickListener implements View.OnClickListener {
    final EduInfoAdapter adapter;

    EduCollectClickListener(EduInfoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Forwards the tap to collectCallback.onComplete(), passing no view or position.
     */
    public final void onClick(View view) {

        this.adapter.collectCallback.onComplete();
    }
}
