/*
 * WebViewClient for EventPartakeWebActivity that answers every SSL certificate error by
 * cancelling, so the WebView does not go on loading that resource.
 */
package com.syrotix.futuxiaoyuan.event;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PartakeSslWebViewClient extends WebViewClient {

	final EventPartakeWebActivity activity;

	PartakeSslWebViewClient(EventPartakeWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
		// 证书无效时不继续加载
		handler.cancel();
	}
}
