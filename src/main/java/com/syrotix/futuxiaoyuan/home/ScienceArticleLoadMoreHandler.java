/*
 * Delayed load-more for the article list: advances startIndexText by a page, clears newItems,
 * requests the next page and closes the footer.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class ScienceArticleLoadMoreHandler extends Handler{

	final ScienceArticleRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	ScienceArticleLoadMoreHandler(ScienceArticleRefreshListener refreshListener, PullToRefreshLayout ptrl)
	{
		listener = refreshListener;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// With the activity's pageSize of 10, "0" becomes "10", then "20"; the text is trimmed
		// before parsing.
		listener.activity.startIndexText = (Integer.parseInt(listener.activity.startIndexText.trim()) + YEKPTWActivity.pageSize) + "";
		System.out.println("加载数据的开始下标位置=" + listener.activity.startIndexText);
		listener.activity.newItems.clear();
		// Passes "2", the same value onResponse's load-more branch tests, where refresh passes
		// "1".
		listener.activity.requester.requestVideoList(listener.activity.typeId, "2", listener.activity.resclass, listener.activity.subclass, listener.activity.startIndexText, listener.activity.pageSizeText);
		pullToRefreshLayout.loadMoreComplete();
	}

}
