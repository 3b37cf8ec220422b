/*
 * Click listener for the author layout of type 3 rows; it keeps the adapter, but its onClick body
 * is empty, so a tap does nothing.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.view.View;

final class EduHeaderClickListener implements View.OnClickListener {
    final EduInfoAdapter adapter;

    EduHeaderClickListener(EduInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
    }
}
