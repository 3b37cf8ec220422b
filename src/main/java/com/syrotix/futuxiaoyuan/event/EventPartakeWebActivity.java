/*
 * Shows the web page named by the launching intent's "webUrl" extra. onCreate inflates the layout,
 * normalizes the URL with StringUtil.formatUrl, installs PartakeSslWebViewClient so certificate
 * errors stop loading, and then loads the page. The back key closes the activity rather than
 * stepping back through the WebView's history.
 */
package com.syrotix.futuxiaoyuan.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;

/**
 * 活动详情网页
 */
public class EventPartakeWebActivity extends BaseActivity {

	WebView webView ;
	public String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_partake_webview);
		webView = (WebView) this.findViewById(R.id.activity_partake_webView);
		url = StringUtil.formatUrl(this.getIntent().getStringExtra("webUrl"));
		webView.setWebViewClient(new PartakeSslWebViewClient(this));
		webView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			EventPartakeWebActivity.this.finish();
			break;
		default:
			break;
		}
		// Every key, including back after finish has been called, still passes to the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean shouldUpRecreateTask(Intent targetIntent) {
		return super.shouldUpRecreateTask(targetIntent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
