/*
 * Requests poster data through ApiClient, stores it in posterResult and reports to the activity's
 * handler with arg1 5 on a reply or 4 when the reply is null.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadPosterTask implements Runnable {
    final LiveActivity activity;

    LoadPosterTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient client = new ApiClient();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("pos", "301");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.posterResult = client.sendRequest("2001", jsonParams);
        if (activity.posterResult == null) {
            Message message = new Message();
            message.arg1 = 4;
            activity.handler.sendMessage(message);
            return;
        }
        // In LiveActivityHandler, 5 sets up the poster data, the carousel and the live list, and 4
        // has no case there.
        Message message = new Message();
        message.arg1 = 5;
        activity.handler.sendMessage(message);
    }
}
