package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class EduFooterClickListener implements View.OnClickListener {
    final EduInfoAdapter adapter;

    EduFooterClickListener(EduInfoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Forwards the tap to footerCallback.onError(), passing no view or position.
     */
    public final void onClick(View view) {
        this.adapter.footerCallback.onError();
    }
}
