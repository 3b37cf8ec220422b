/*
 * A Handler tied to an XYXWDetailsActivity whose handleMessage is empty, so any message posted to
 * it is dropped.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class XYXWDetailsMessageHandler extends Handler {
    XYXWDetailsMessageHandler(XYXWDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
    }

    final XYXWDetailsActivity activity;
}
