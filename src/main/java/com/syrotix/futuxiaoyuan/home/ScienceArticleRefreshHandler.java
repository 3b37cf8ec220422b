/*
 * Delayed pull-down refresh for the article list: empties items, resets startIndexText to the
 * static startIndex, requests the first page with "1" and closes the header.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class ScienceArticleRefreshHandler extends Handler{

	final ScienceArticleRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	ScienceArticleRefreshHandler(ScienceArticleRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		listener.activity.items.clear();
		 // startIndex is 0 in YEKPTWActivity, so the following load-more asks from "10".
		 listener.activity.startIndexText=YEKPTWActivity.startIndex+"";
		 listener.activity.requester.requestVideoList(listener.activity.typeId,"1", listener.activity.resclass, listener.activity.subclass, listener.activity.startIndexText, listener.activity.pageSizeText);
		pullToRefreshLayout.refreshComplete();

	}
}
