// Stand-in for the Baidu kirin update SDK, which no registry serves: the members the app calls.
// The user's answer to an update offer is recorded here and acknowledged to the listener; an update
// check finds a newer version only when a test has put one in newerVersion.
package com.baidu.kirin;

import android.content.Context;

import com.baidu.kirin.objects.KirinCheckState;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class StatUpdateAgent {
	public static int lastChoice;
	public static HashMap newerVersion;

	/**
	 * Answers at once on the calling thread and ignores silent; the kirin SDK asks its server
	 * first.
	 */
	public static void checkUpdate(Context context, boolean silent, CheckUpdateListener listener) {
		if (newerVersion == null) {
			listener.checkUpdateResponse(KirinCheckState.ALREADY_UP_TO_DATE, new HashMap());
		} else {
			listener.checkUpdateResponse(KirinCheckState.NEWER_VERSION_FOUND, newerVersion);
		}
	}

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
