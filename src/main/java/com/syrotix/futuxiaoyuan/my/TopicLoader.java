/*
 * Worker job that requests up to 100 topics whose author is activity.userId, from offset 0, using
 * request code "39"; the id is sent under "authorid" rather than "userid". The reply is stored in
 * responseJson, and arg1 2 is posted for showTopics only when it is non-null.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

final class TopicLoader implements Runnable {
	final MyTopicActivity activity;
	
	TopicLoader(MyTopicActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		ApiClient client = new ApiClient();
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("authorid", activity.userId);
			jsonObj.put("offset", "0");
			jsonObj.put("rows", "100");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		activity.responseJson = client.sendRequest("39", jsonObj);
		Log.e("ljw_myTopicData", String.valueOf(activity.responseJson));
		if (activity.responseJson != null) {
			Message message = new Message();
			message.arg1 = 2;
			activity.handler.sendMessage(message);
		}
	}
}
