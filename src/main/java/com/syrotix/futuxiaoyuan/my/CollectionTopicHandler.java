/*
 * Dispatches CollectionTopicFragment messages by arg1. Code 1 runs a CollectionTopicLoader on
 * TaskExecutor; code 2 parses fragment.response and, only for a "success" result, stores the
 * "list" text in listJson and calls loadItems.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.util.TaskExecutor;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectionTopicHandler extends Handler {

	final CollectionTopicFragment fragment;

	CollectionTopicHandler(CollectionTopicFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1:
			TaskExecutor.execute(new CollectionTopicLoader(fragment));
			break;
		case 2:
			// A null reply, a malformed reply or a missing "message" object all end with no change
			// to the list. A "success_empty" result is also a no-op.
			if (fragment.response != null) {
				JSONObject jsonObj;
				try {
					jsonObj = new JSONObject(fragment.response);
				} catch (JSONException e) {
					jsonObj = null;
					e.printStackTrace();
				}
				JSONObject message = jsonObj != null ? jsonObj.optJSONObject("message") : null;
				if (message != null) {
					String result = message.optString("result");
					if (result.equals("success")) {
						fragment.listJson = message.optString("list");
						fragment.loadItems();
					} else if (result.equals("success_empty")) {

					}
				}
			}
			break;
		}
	}

}
