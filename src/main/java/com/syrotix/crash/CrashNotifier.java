/*
 * Runs the listener's onCrash on its own thread, which has a prepared Looper.
 */
package com.syrotix.crash;

import android.os.Looper;

final class CrashNotifier implements Runnable 
{
	final CrashHandler handler;
	private final Throwable error;
	private final Thread thread;
	
	CrashNotifier(final CrashHandler handler, final Thread thread, final Throwable error)
	{
		this.handler = handler;
		this.thread = thread;
		this.error = error;
	}
	
	@Override
	public final void run()
	{
		// Gives this thread a Looper so onCrash can create Handlers or show UI such as a Toast
		// here.
		Looper.prepare();
		
		try 
		{
			handler.listener.onCrash(thread, error);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		// Blocks processing posted messages, and returns only if the looper is quit.
		Looper.loop();
	} 
}
