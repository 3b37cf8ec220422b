/*
 * Handler for the SBSP screen that calls refreshList on message code 202 and ignores every other
 * code.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class SBSPHandler extends Handler
{

	final SBSPActivity activity;

	SBSPHandler(SBSPActivity sbspActivity)
	{
		activity = sbspActivity;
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
