/*
 * Base for tab screens. onCreate sets up the loading dialog, config helper, session and
 * ActivityManager registration, and Back uses a two-press exit whose timing is kept in
 * lastBackPress.
 */
package com.syrotix.futuxiaoyuan;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.util.ActivityManager;
import com.syrotix.futuxiaoyuan.util.ConfigHelper;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.LoadingDialog;

public class BaseTabActivity extends TabActivity {
	private long lastBackPress;

	public ActivityManager activityManager;
	public LoadingDialog dialog;
	public UserSession helper;
	public ConfigHelper configHelper = null;

	public final String getStringRes(int resId) {
		return getResources().getString(resId);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog = new LoadingDialog(this);
		this.configHelper = new ConfigHelper();
		this.helper = new UserSession(this);
		this.activityManager = ActivityManager.getInstance();
		this.activityManager.addActivity(this);
	}

	public void onResume() {
		super.onResume();
	}

	public void onPause() {
		super.onPause();
	}
	
	// Back pressed twice within two seconds exits the app.
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Example: with lastBackPress at 0, a press at 10000 ms shows the toast and stores
			// 10000. A press at 11500 ms is 1500 ms later, not over 2000, so the app exits.
			if (System.currentTimeMillis() - this.lastBackPress > 2000L) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				this.lastBackPress = System.currentTimeMillis();
			} else {
				this.activityManager.exit();
			}
			// Back is always consumed here, so the parent handler never finishes the tab screen
			// itself.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
