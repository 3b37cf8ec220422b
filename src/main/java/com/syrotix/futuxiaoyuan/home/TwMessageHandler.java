/*
 * Handles messages for YEKPDetailsTWActivity on its looper: code 202 makes the activity rebuild
 * its list through updateList, and every other code is ignored.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class TwMessageHandler extends Handler {
    final YEKPDetailsTWActivity activity;

    TwMessageHandler(YEKPDetailsTWActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 202:
                this.activity.updateList();
                break;
            default:
                break;
        }
    }
}
