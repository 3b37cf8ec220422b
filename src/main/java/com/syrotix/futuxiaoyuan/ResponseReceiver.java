/*
 * Receives the broadcasts that BaseActivity.registerResponse listens for. It passes the three
 * extras that SendClickListener puts into them on to the activity's callback, and any missing
 * extra arrives as null.
 */
package com.syrotix.futuxiaoyuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ResponseReceiver extends BroadcastReceiver {
	
	final BaseActivity activity;
	
	ResponseReceiver(BaseActivity activity) {
		this.activity = activity;
	}
	
	public void onReceive(Context context, Intent intent) {
		String flag = intent.getStringExtra("returnFlag");
		String returnStr = intent.getStringExtra("returnStr");
		String classnoINF = intent.getStringExtra("classnoINFStr");
		this.activity.callback.onResponse(flag, returnStr, classnoINF);
	}
}
