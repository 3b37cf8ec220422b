/*
 * Asks the server for the host's user's collected items of restype 1 through request "41" on a
 * worker thread. The first 100 rows are requested, and the raw reply is stored in host.response.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class VideoListTask implements Runnable {
    final CollectionResourceFragment host;

    VideoListTask(CollectionResourceFragment fragment) {
        host = fragment;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        JSONObject json = new JSONObject();

        try {
            json.put("userid", host.userId);
            json.put("restype", "1");
            json.put("offset", "0");
            json.put("rows", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        host.response = apiClient.sendRequest("41", json);
        // Only a non-null reply posts arg1 = 2 to the host's handler; a null reply posts nothing,
        // so the host gets no signal of failure.
        if (host.response != null) {
            Log.e("ljw_video", host.response);
            Message msg = new Message();
            msg.arg1 = 2;
            host.handler.sendMessage(msg);
        }
    }
}
