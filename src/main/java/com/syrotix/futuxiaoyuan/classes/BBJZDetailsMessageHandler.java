package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class BBJZDetailsMessageHandler extends Handler {
    BBJZDetailsMessageHandler(BBJZDetailsActivity activity) {
        super();
        activity_ = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Neither obj nor what is acted on; every message is dropped.
        Object object = message.obj;
        int what = message.what;
    }

    final BBJZDetailsActivity activity_;
}
