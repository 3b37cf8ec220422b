/*
 * Requests status data through ApiClient into statusResult, then posts arg1 2 to the activity's
 * handler on a reply or 3 when the reply is null.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadStatusTask implements Runnable {
    final LiveActivity activity;

    LoadStatusTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient client = new ApiClient();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("type", "100");
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out.
            e.printStackTrace();
        }
        activity.statusResult = client.sendRequest("3", jsonParams);
        // In LiveActivityHandler, 3 makes loadingView visible and 2 submits startTask.
        if (activity.statusResult == null) {
            Message message = new Message();
            message.arg1 = 3;
            activity.handler.sendMessage(message);
            return;
        }
        Message message = new Message();
        message.arg1 = 2;
        activity.handler.sendMessage(message);
    }
}
