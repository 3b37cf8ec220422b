/*
 * Closes the album picker activity on click, returning to whichever screen started it.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.view.View;

final class TestPicCloseListener implements View.OnClickListener {

    final TestPicActivity activity;

    TestPicCloseListener(TestPicActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
