/*
 * A Handler tied to a BBJZDetailsActivity whose handleMessage is empty, so any message posted to
 * it is dropped.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class BBJZDetailsMessageHandler extends Handler {
    BBJZDetailsMessageHandler(BBJZDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
    }

    final BBJZDetailsActivity activity;
}
