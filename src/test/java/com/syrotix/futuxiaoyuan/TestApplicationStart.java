package com.syrotix.futuxiaoyuan;

import com.syrotix.futuxiaoyuan.server.SchoolServer;

import java.io.IOException;

/**
 * The application under Robolectric (which uses a "Test" + application class when there is one):
 * the stand-in school server is started and the app's server setting pointed at it before the
 * app starts.
 */
public class TestApplicationStart extends ApplicationStart {

	@Override
	public void onCreate() {
		try {
			SchoolServer.start();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}
