/*
 * Starts the school server and the mail receiver before the normal application start, so the app's
 * first settings and requests already find both running. If either start throws an IOException,
 * application creation fails with an IllegalStateException.
 */
package com.syrotix.futuxiaoyuan;

import com.syrotix.futuxiaoyuan.server.MailReceiver;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import java.io.IOException;

/**
 * The application under Robolectric (which uses a "Test" + application class when there is one):
 * the stand-in school server and mail receiver are started and the app's settings pointed at them
 * before the app starts.
 */
public class TestApplicationStart extends ApplicationStart {

	@Override
	public void onCreate() {
		try {
			SchoolServer.start();
			MailReceiver.start();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}
