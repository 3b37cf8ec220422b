/*
 * Closes LiveActivity directly on click, with no handler message in between.
 */
package com.syrotix.futuxiaoyuan.live;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final LiveActivity activity;

    FinishClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
