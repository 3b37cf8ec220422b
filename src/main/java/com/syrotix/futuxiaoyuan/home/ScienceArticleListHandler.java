/*
 * Handler for YEKPTWActivity: code 202, which its sendToHandler posts after each parsed response,
 * triggers refreshList; other codes have no case.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

final class ScienceArticleListHandler extends Handler{

	final YEKPTWActivity activity;
	
	ScienceArticleListHandler(YEKPTWActivity articleActivity)
	{
		activity=articleActivity;
	}
	
	@Override
	public final void handleMessage(Message message)
	{
		switch(message.what)
		{
			case 202:
				activity.refreshList();
			break;
		}
	}

}
