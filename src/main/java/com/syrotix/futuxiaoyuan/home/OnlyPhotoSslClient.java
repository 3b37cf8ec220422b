/*
 * WebView client for the photo web activity that stops any page load that hits a TLS certificate
 * error.
 */
package com.syrotix.futuxiaoyuan.home;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class OnlyPhotoSslClient extends   WebViewClient   {

		final OnlyPhotoWebActivity activity;

		OnlyPhotoSslClient(OnlyPhotoWebActivity opwa)
		{
			activity = opwa;
		}

		@SuppressWarnings("deprecation") @Override
		public final void onReceivedSslError(WebView ww, SslErrorHandler sslenhPL, SslError sslError)
		{
			// cancel() aborts the load rather than proceeding past the error.
			sslenhPL.cancel();
		}
	}
