/*
 * Asks the server for the fragment user's collected items of restype 3, at most 100 of them
 * starting at offset 0, through request "41" on a worker. The raw reply is stored in
 * fragment.responseJson, and a message with arg1 = 2 then makes VideoCollectionHandler call
 * parseResponse.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class BabyListTask implements Runnable {
    final VideoCollectionFragment fragment;

    BabyListTask(VideoCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", fragment.userId);
            json.put("restype", "3");
            json.put("offset", "0");
            json.put("rows", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        fragment.responseJson = apiClient.sendRequest("41", json);
        // A null reply posts no message, so the grid keeps whatever it showed before and no
        // failure is signalled.
        if (fragment.responseJson != null) {
            Log.e("ljw_baby", fragment.responseJson);
            Message msg = new Message();
            msg.arg1 = 2;
            fragment.handler.sendMessage(msg);
        }
    }
}
