/*
 * Runs the network call off the UI thread and always ends by sending exactly one message to the
 * activity's handler.
 */
package com.syrotix.futuxiaoyuan.loginregister;

import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ApiClient;
import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.util.PasswordEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the account and password to the server's login; the user it answers with goes to LoginHandler. */
final class LoginThread extends Thread {
	final LoginActivity activity;
	private final String account;
	private final String password;

	LoginThread(LoginActivity activity, String account, String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void run() {
		JSONObject body = new JSONObject();
		// Stays null unless the reply's message says "success", and null then selects what 0.
		String userInfo = null;
		try {
			body.put("account", account);
			// Only the encoded password is sent; the plain one goes on in the message for the
			// handler.
			body.put("password", PasswordEncoder.encode(password));
			String response = new ApiClient().sendRequest(RequestCodes.login, body);
			if (response != null) {
				JSONObject message = new JSONObject(response).optJSONObject("message");
				// A reply without a message object, or with any other result value, counts as a
				// failure.
				if (message != null && message.optString("result").equals("success")) {
					userInfo = message.optString("userinfo");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a success reply lacks userinfo, optString gives an empty string, so what is still 1
		// and LoginHandler's parse then fails.
		Message msg = activity.handler.obtainMessage(userInfo == null ? 0 : 1,
				new String[] { account, password, userInfo });
		activity.handler.sendMessage(msg);
	}
}
