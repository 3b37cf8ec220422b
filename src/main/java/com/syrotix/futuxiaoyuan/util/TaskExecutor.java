/*
 * One shared cached pool: each task runs at once on an idle or new thread, in no fixed order; the
 * three names do the same work.
 */
package com.syrotix.futuxiaoyuan.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work (requests, loaders) off the UI thread. */
public final class TaskExecutor {
	private static final ExecutorService pool = Executors.newCachedThreadPool();

	private TaskExecutor() {
	}

	public static void execute(Runnable task) {
		pool.execute(task);
	}

	public static void executeAsync(Runnable task) {
		pool.execute(task);
	}

	public static void submit(Runnable task) {
		pool.execute(task);
	}
}
