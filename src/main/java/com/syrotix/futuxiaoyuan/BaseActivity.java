/*
 * Base class for screens that gives them shared setup and a comment-input round trip. onCreate
 * registers the screen with ActivityManager, records it in the static current field, and builds
 * the loading dialog, session, input dialog and network helper. To use the round trip, a screen
 * sets a RequestCallback, calls registerResponse with a key, then calls showDialog with the same
 * key. The send button broadcasts the text on that key, and ResponseReceiver hands it to the
 * callback.
 */
package com.syrotix.futuxiaoyuan;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.ActivityManager;
import com.syrotix.futuxiaoyuan.util.ConfigHelper;
import com.syrotix.futuxiaoyuan.util.NetworkUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.LoadingDialog;
import com.syrotix.futuxiaoyuan.view.MessageDialog;

import java.util.Timer;

public class BaseActivity extends Activity {
	public long lastBackPress;
	
	private ResponseReceiver receiver;
	public ActivityManager activityManager;
	public LoadingDialog dialog;
	public UserSession helper;
	public NetworkUtil networkUtil;
	public static BaseActivity current;
	public ConfigHelper configHelper = null;
	public MessageDialog inputDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		current = this;
		this.dialog = new LoadingDialog(this);
		this.activityManager = ActivityManager.getInstance();
		this.configHelper = new ConfigHelper();
		this.helper = new UserSession(this);
		this.activityManager.addActivity(this);
		this.inputDialog = new MessageDialog(this);
		this.networkUtil = new NetworkUtil();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on every resume, replacing the session made in onCreate.
		this.helper = new UserSession(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}
	
	public final void hideKeyboard() {
		View v = getWindow().peekDecorView();
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
	
	public final void toggleKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	public final void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	// Shows the input dialog at the bottom; its send button broadcasts the entered text.
	public final void showDialog(final String action, final String classNo) {
		inputDialog.setButtonMode(0);
		Window window = inputDialog.getWindow();  
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();  
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  
        window.setAttributes(lp);
        inputDialog.show();
        inputDialog.setCanceledOnTouchOutside(true);
        // The keyboard request waits 500 ms on a Timer thread, so the dialog shown above is on
        // screen before its text field asks for input.
        Timer timer = new Timer();  
        timer.schedule(new ShowInputTask(this), 500);
		
        // Example: showDialog("x", "7") makes the send button broadcast action
        // futu.httpRequestThread.x with class number 7, which a receiver set up by
        // registerResponse("x") picks up.
        inputDialog.imageView.setOnClickListener(new SendClickListener(this, action, classNo));
	}
	
	public void onClick(View view) {
		
	}
	
	public final String getStringRes(int resId) {
		return getResources().getString(resId);
	}
	
	public final void setTextColorRes(TextView tv, int resId) {
		tv.setTextColor(getBaseContext().getResources().getColor(resId));
	}

	public final void setImageRes(ImageView iv, int resId) {
		iv.setImageDrawable(getBaseContext().getResources().getDrawable(resId));
	}
	
	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		switch (paramInt) {
		// Back always finishes this screen, and the key is still passed on to the parent handler.
		case KeyEvent.KEYCODE_BACK:
			finish();
		}
		return super.onKeyDown(paramInt, paramKeyEvent);
	}
	
	/**
	 * Read by ResponseReceiver without a null check, so it must be set through setCallback before
	 * a matching broadcast arrives.
	 */
	RequestCallback callback;
	
	public final void setCallback(RequestCallback callback) {
		this.callback = callback;
	}
	
	public final void registerResponse(String classnoINF) {
		this.receiver = new ResponseReceiver(this);
		IntentFilter filter = new IntentFilter();
		// The action is futu.httpRequestThread. plus the key, the same form SendClickListener
		// broadcasts.
		filter.addAction("futu.httpRequestThread." + classnoINF);
		registerReceiver(this.receiver, filter);
	}
	
	public final void unregisterResponse() {
		// Only a receiver made by registerResponse is removed; calling this when none was ever
		// registered does nothing.
		if (this.receiver != null) {
			unregisterReceiver(this.receiver);
		}
	}
}
