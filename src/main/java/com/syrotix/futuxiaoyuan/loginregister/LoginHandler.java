package com.syrotix.futuxiaoyuan.loginregister;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/** Saves a signed-in user to the session and closes the login screen; refuses a wrong password. */
final class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dialog.dismiss();
		String[] result = (String[]) msg.obj;
		if (msg.what != 1) {
			activity.showToast(activity.getStringRes(R.string.pwd_fail));
			return;
		}
		try {
			JSONObject info = new JSONObject(result[2]);
			UserSession session = new UserSession(activity);
			session.editor.putString("userid", result[0]);
			session.editor.putString("account", result[0]);
			session.editor.putString("token", result[0]);
			session.editor.putString("password", result[1]);
			session.editor.putString("loginStatus", "1");
			session.editor.putString("schoolid", info.optString("schoolid"));
			session.editor.putString("classid", info.optString("classid"));
			session.editor.putString("usertype", info.optString("usertype"));
			session.editor.putString("username", info.optString("username"));
			session.editor.commit();
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} catch (JSONException e) {
			activity.showToast(activity.getStringRes(R.string.data_wrong));
		}
	}
}
