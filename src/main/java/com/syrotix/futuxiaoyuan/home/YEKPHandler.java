/*
 * Handler for the YEKP screen that calls refreshGridData on message code 202 and ignores all other
 * codes.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class YEKPHandler extends Handler
{

	final YEKPActivity activity;

	YEKPHandler(YEKPActivity registerActivity)
	{
		activity = registerActivity;
	}

	@Override
	public final void handleMessage(Message msg)
	{

		switch (msg.what)
		{

		case 202:
			activity.refreshGridData();
			break;
		default:
			break;
		}

	}

}
