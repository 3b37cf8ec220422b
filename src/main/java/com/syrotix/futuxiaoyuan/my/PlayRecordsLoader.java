/*
 * Worker job that asks for the first 100 play records of activity.userId, from offset 0, using
 * request code "40". The reply goes into activity.responseJson. A message with arg1 2, which leads
 * to showRecords, is sent only for a non-null reply.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class PlayRecordsLoader implements Runnable {

	final MyPlayRecordsActivity activity;

	PlayRecordsLoader(MyPlayRecordsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		ApiClient client = new ApiClient();
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("userid", activity.userId);
			jsonObj.put("offset", "0");
			jsonObj.put("rows", "100");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.responseJson = client.sendRequest("40", jsonObj);
		Log.e("ljw", String.valueOf(activity.responseJson));
		if (activity.responseJson != null) {
			Message message = new Message();
			message.arg1 = 2;
			activity.handler.sendMessage(message);
		}
	}
}
