/*
 * Background thread that sleeps one second, then hands code 122 to the details activity's
 * postMessage; an interrupt during the sleep skips that call.
 */
package com.syrotix.futuxiaoyuan.home;

final class SBSPDetailsSPLoadThread extends Thread
{

	final SBSPDetailsSPActivity activity;

	SBSPDetailsSPLoadThread(SBSPDetailsSPActivity sbspDetailsSPActivity)
	{
		activity = sbspDetailsSPActivity;
	}

	@Override
	public final void run()
	{
		try
		{
			sleep(1000);
			activity.postMessage("", 122);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}
