/*
 * Background job that requests up to 100 collected topics of restype "4" for fragment.userId, from
 * offset 0, using request code "41". It stores the reply in fragment.response and posts arg1 2
 * only when the reply is non-null.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectionTopicLoader implements Runnable {

	final CollectionTopicFragment fragment;
	
	CollectionTopicLoader(CollectionTopicFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		ApiClient client = new ApiClient();
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("userid", fragment.userId);
			jsonObj.put("restype", "4");
			jsonObj.put("offset", "0");
			jsonObj.put("rows", "100");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// response is written on the worker thread. The handler reads it only after the message
		// below arrives.
		fragment.response = client.sendRequest("41", jsonObj);
		Log.e("ljw_topic", String.valueOf(fragment.response));
		if (fragment.response != null) {
			Message message = new Message();
			message.arg1 = 2;
			fragment.handler.sendMessage(message);
		}
	}
	
}
