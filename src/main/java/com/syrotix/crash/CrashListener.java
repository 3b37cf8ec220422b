/*
 * Holds the callbacks CrashHandler fires: onLogSaved on the crashing thread, then onCrash on a
 * separate notifier thread.
 */
package com.syrotix.crash;

import java.io.File;

public interface CrashListener 
{
	void onCrash(Thread thread, Throwable error);
	void onLogSaved(File logFile);
}
