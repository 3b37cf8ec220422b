/*
 * Fetches a live item's detail through ApiClient and keeps the reply in detailResult. When there
 * is a reply, it posts arg1 2 to detailHandler, which LiveDetailHandler turns into showing the
 * detail.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadLiveDetailTask implements Runnable {
    final LiveDetailActivity activity;

    LoadLiveDetailTask(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient client = new ApiClient();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("liveid", activity.liveId);
            jsonParams.put("offset", "0");
            // offset "0" and rows "30" are sent as strings.
            jsonParams.put("rows", "30");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The result is stored before the message goes out, so the handler finds it set; a null
        // reply sends no message.
        activity.detailResult = client.sendRequest("51", jsonParams);
        if (activity.detailResult != null) {
            Message message = new Message();
            message.arg1 = 2;
            activity.detailHandler.sendMessage(message);
        }
    }
}
