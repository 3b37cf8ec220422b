/*
 * Handles the message LoginThread sends: what is 1 on success, and obj is the array of account,
 * typed password and user-info JSON text. It parses the user info, writes it through UserSession's
 * editor with a single commit, then routes the user back.
 */
package com.syrotix.futuxiaoyuan.loginregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves a signed-in user to the session and closes the login screen; refuses a wrong password.
 * Opened from a screen that waits for the result (flagtype "1"), it returns RESULT_OK there;
 * opened from the My tab, it shows the menu on that tab again, now signed in.
 */
final class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dismissed before any branch, so the dialog also closes on failure.
		activity.dialog.dismiss();
		String[] result = (String[]) msg.obj;
		// Any what other than 1 counts as a wrong password, including a reply that failed or was
		// empty.
		if (msg.what != 1) {
			activity.showToast(activity.getStringRes(R.string.pwd_fail));
			return;
		}
		try {
			// result[2] is the userinfo text; result[0] and result[1] are the account and password
			// as typed.
			JSONObject info = new JSONObject(result[2]);
			UserSession session = new UserSession(activity);
			session.editor.putString("userid", info.optString("userid"));
			session.editor.putString("account", result[0]);
			session.editor.putString("token", info.optString("userid"));
			session.editor.putString("password", result[1]);
			session.editor.putString("loginStatus", "1");
			session.editor.putString("schoolid", info.optString("schoolid"));
			session.editor.putString("classid", info.optString("classid"));
			session.editor.putString("usertype", info.optString("usertype"));
			session.editor.putString("username", info.optString("username"));
			session.editor.commit();
			// Any flagtype other than "1", including no extra at all, restarts the menu.
			if (!"1".equals(activity.getIntent().getStringExtra("flagtype"))) {
				activity.startActivity(new Intent(activity, BottomMenuActivity.class).putExtra("status", "10"));
			}
			// RESULT_OK is set in both cases; only an opener waiting for a result reads it.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} catch (JSONException e) {
			activity.showToast(activity.getStringRes(R.string.data_wrong));
		}
	}
}
