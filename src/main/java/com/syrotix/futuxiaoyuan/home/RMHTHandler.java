/*
 * Calls the lesson screen's refreshList when message code 202 arrives; any other code reaches
 * default and is ignored.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class RMHTHandler extends Handler
{

	final RMHTActivity activity;

	RMHTHandler(RMHTActivity registerActivity)
	{
		activity = registerActivity;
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
