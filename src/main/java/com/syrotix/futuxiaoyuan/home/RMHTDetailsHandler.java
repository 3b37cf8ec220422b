/*
 * Handler for the details screen: message code 202 calls the activity's refreshList, while every
 * other code falls to default and does nothing.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class RMHTDetailsHandler extends Handler
{

	final RMHTDetailsActivity activity;

	RMHTDetailsHandler(RMHTDetailsActivity rmhtDetailsActivity)
	{
		activity = rmhtDetailsActivity;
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
