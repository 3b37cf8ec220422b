package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class EduBannerClickListener implements View.OnClickListener {
    final EduInfoAdapter adapter;

    EduBannerClickListener(EduInfoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Forwards the tap to bannerCallback.onComplete(), passing no view or position.
     */
    public final void onClick(View view) {

        this.adapter.bannerCallback.onComplete();
    }
}
