/*
 * Runnable that sends a JSON body holding only the user id to the given URL through ApiClient and
 * stores the reply in the public response field, which stays null until run has finished.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以userid发送请求，并记录返回结果
 */
public final class ClearMyTopicJob implements Runnable {

	public String url;
	public String userId;
	public String response;

	public ClearMyTopicJob(String url, String userId) {
		this.url = url;
		this.userId = userId;
	}

	@Override
	public final void run() {
		ApiClient apiClient = new ApiClient();
		JSONObject param = new JSONObject();
		try {
			param.put("userid", userId);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		response = apiClient.sendRequest(url, param);
		// String.valueOf logs the text "null" when no response came back.
		Log.e("dev_clearMytopic", String.valueOf(response));

	}
}
