/*
 * Opens the address passed in the "webUrl" intent extra in a WebView that uses OnlyPhotoSslClient
 * as its client. StringUtil.nullToEmpty turns a missing extra into an empty string before loading.
 */
package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;

/**
 * 校园活动中广告栏目类
 *
 */
public class OnlyPhotoWebActivity extends BaseActivity{

	WebView webView;
	public String url= "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_webview);

		webView = (WebView) findViewById(R.id.wv_event_img);
		Intent intent = getIntent();
		url = StringUtil.nullToEmpty(  intent.getStringExtra("webUrl"));
		webView.setWebViewClient(new OnlyPhotoSslClient(this));
		webView.loadUrl(url);
	}

	/**
	 * Key handling is left entirely to BaseActivity.
	 */
	@Override
	public boolean onKeyDown(int arg0, KeyEvent arg1)
	{
	    	return super.onKeyDown(arg0, arg1);
	    }
	}
