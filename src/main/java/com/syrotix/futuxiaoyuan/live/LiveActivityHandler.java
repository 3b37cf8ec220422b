/*
 * Runs LiveActivity's steps on the handler's thread, chosen by arg1. Codes 1 and 2 submit the
 * activity's loadTask and startTask to TaskExecutor, 3 shows the loading view, and 5 sets up the
 * poster data, the carousel and the live list.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syrotix.futuxiaoyuan.util.TaskExecutor;

final class LiveActivityHandler extends Handler {
    final LiveActivity activity;

    LiveActivityHandler(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                TaskExecutor.submit(activity.loadTask);
                return;
            case 2:
                TaskExecutor.submit(activity.startTask);
                return;
            case 3:
                activity.loadingView.setVisibility(View.VISIBLE);
                return;
            case 5:
                activity.initPosterData();
                activity.initCycleView();
                activity.initLiveList();
                return;
            // Codes without a case, 4 among them, do nothing here.
            default:
                return;
        }
    }
}
