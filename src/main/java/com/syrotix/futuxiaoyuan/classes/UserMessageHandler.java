/*
 * Routes messages for JYHDUserActivity. A what of 202 calls refreshData; every other value is
 * ignored.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class UserMessageHandler extends Handler {
    final JYHDUserActivity activity;

    UserMessageHandler(JYHDUserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 202:
                activity.refreshData();
                break;

            default:
                break;
        }
    }
}
