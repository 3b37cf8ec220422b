/*
 * Polls conditions while draining the Robolectric main looper, so work posted back from request
 * threads runs between checks; failedOnceThenAgain builds on until to drive one failing request
 * through SchoolServer's down flag before repeating the step.
 */
package com.syrotix.futuxiaoyuan.host;

import android.content.Intent;

import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

/** Lets the main thread run while the app's request threads talk to the stand-in server. */
public final class Waits {

	private Waits() {
	}

	public static void until(Callable<Boolean> done) throws Exception {
		// Wall-clock deadline of 10 seconds; the condition is checked first, so one already true
		// returns without idling.
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
	}

	/**
	 * Runs the step with the stand-in server down, waits until the screen has taken the failed
	 * reply (returnFlag "0"; other broadcasts may come in between), then runs it again.
	 */
	public static void failedOnceThenAgain(Runnable step) throws Exception {
		// Only broadcasts after this index count, so a failed reply left from an earlier step
		// cannot end the wait.
		final int before = broadcasts().size();
		SchoolServer.start().down = true;
		step.run();
		until(new Callable<Boolean>() {
			public Boolean call() {
				List<Intent> sent = broadcasts();
				for (int i = before; i < sent.size(); i++) {
					if ("0".equals(sent.get(i).getStringExtra("returnFlag"))) {
						return true;
					}
				}
				return false;
			}
		});
		// Idles once more so main-thread work queued by the failure runs before the server comes
		// back up.
		ShadowLooper.idleMainLooper();
		SchoolServer.start().down = false;
		step.run();
	}

	private static List<Intent> broadcasts() {
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}
}
