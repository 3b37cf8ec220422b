/*
 * Routes messages for XYXWActivity. A what of 202 calls refreshNewsList; every other value is
 * ignored.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class XYXWMessageHandler extends Handler {
    final XYXWActivity activity;

    XYXWMessageHandler(XYXWActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 202:
                activity.refreshNewsList();
                break;

            default:
                break;
        }
    }
}
