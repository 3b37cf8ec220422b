package com.syrotix.futuxiaoyuan.host;

import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** Lets the main thread run while the app's request threads talk to the stand-in server. */
public final class Waits {

	private Waits() {
	}

	public static void until(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
	}

	/** Runs the step, then waits for the reply it asks for and lets the screen take it. */
	private static void forReply(Runnable step) throws Exception {
		final int sent = broadcasts();
		step.run();
		until(new Callable<Boolean>() {
			public Boolean call() {
				return broadcasts() > sent;
			}
		});
		ShadowLooper.idleMainLooper();
	}

	/** Runs the step with the stand-in server down, waits for the failed reply, then runs it again. */
	public static void failedOnceThenAgain(Runnable step) throws Exception {
		SchoolServer.start().down = true;
		forReply(step);
		SchoolServer.start().down = false;
		step.run();
	}

	private static int broadcasts() {
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
	}
}
