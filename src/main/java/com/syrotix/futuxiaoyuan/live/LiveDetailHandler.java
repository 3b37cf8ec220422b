/*
 * Drives LiveDetailActivity by arg1 code. Code 1 runs posterTask on TaskExecutor, 2 shows the
 * loaded detail and starts a LiveDetailUpdateTask, 3 starts a StreamThread, and 4 finishes the
 * activity.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.util.TaskExecutor;

final class LiveDetailHandler extends Handler {
    final LiveDetailActivity activity;

    LiveDetailHandler(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                TaskExecutor.execute(activity.posterTask);
                break;
            case 2:
                // showLiveDetail runs on the handler's thread before the update task starts.
                activity.showLiveDetail();
                TaskExecutor.execute(new LiveDetailUpdateTask(activity));
                break;
            case 3:
                // No stream without a channel and a device on air.
                if (activity.channel == null || activity.channel.equals("0") || activity.devsn == null
                        || activity.devsn.equals("null")) {
                    break;
                }
                new StreamThread(activity).start();
                break;
            case 4:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
