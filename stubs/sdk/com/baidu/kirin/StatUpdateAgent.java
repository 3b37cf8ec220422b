// Stand-in for the Baidu kirin update SDK, which no registry serves: the members the app calls.
// The user's answer to an update offer is recorded here and acknowledged to the listener.
package com.baidu.kirin;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatUpdateAgent {
	public static int lastChoice;

	public static void postUserChoice(Context context, int choice, PostChoiceListener listener) {
		lastChoice = choice;
		JSONObject response = new JSONObject();
		try {
			response.put("choice", choice);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		listener.postUpdateChoiceResponse(response);
	}
}
