/*
 * Prints any uncaught exception's stack trace; the failing thread still ends.
 */
package com.syrotix.futuxiaoyuan.net;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
	}
}
