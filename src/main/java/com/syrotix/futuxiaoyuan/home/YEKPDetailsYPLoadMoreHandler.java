/*
 * Delayed load-more for the list fetched through requestAudioList: moves pageStartText forward a
 * page, clears parsedItems, requests the next page and closes the footer.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class YEKPDetailsYPLoadMoreHandler extends Handler{

	final YEKPDetailsYPRefreshListener listener;

	private final PullToRefreshLayout pullToRefreshLayout;

	YEKPDetailsYPLoadMoreHandler(YEKPDetailsYPRefreshListener reale, PullToRefreshLayout ptrl)
	{
		listener = reale;
		pullToRefreshLayout = ptrl;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Offset arithmetic on text: with a pageSize of 10, "0" becomes "10"; spaces are trimmed
		// and other non-digits throw NumberFormatException.
		listener.activity.pageStartText = (Integer.parseInt(listener.activity.pageStartText.trim()) + YEKPDetailsYPActivity.pageSize) + "";
		System.out.println("加载数据的开始下标位置=" + listener.activity.pageStartText);
		listener.activity.parsedItems.clear();
		// Sends "4" where the refresh path sends "1".
		listener.activity.detailsPresenter.requestAudioList(ActivityNames.yekpypActivity, "4", listener.activity.resClass, listener.activity.subClass, listener.activity.pageStartText, listener.activity.pageSizeText);
		pullToRefreshLayout.loadMoreComplete();
	}
}
