/*
 * Handler for the home screen that calls the activity's refreshList on message code 202 and drops
 * every other code.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class HomeHandler extends Handler
{

	final HomeActivity activity;

	HomeHandler(HomeActivity homeActivity)
	{
		activity = homeActivity;
	}

	@Override
	public final void handleMessage(Message msg)
	{

		switch (msg.what)
		{

		case 202:
			activity.refreshList();
			break;
		default:
			break;
		}

	}

}
