package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

/**
 * Runs refreshList for what 202, the code sendToHandler uses. Other codes do nothing.
 */
final class ScienceArticleListHandler extends Handler{

	final YEKPTWActivity activity;
	
	ScienceArticleListHandler(YEKPTWActivity aa)
	{
		activity=aa;
	}
	
	@Override
	public final void handleMessage(Message message)
	{
		Object obj=message.obj;
		switch(message.what)
		{
			case 202:
				activity.refreshList();
			break;
		}
	}

}
