/*
 * Load-more step for the class search screen. It moves the page start offset forward one page,
 * clears newClasses, requests that page of the school list, then ends the layout's load-more
 * state.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class ClassSearchLoadMoreHandler extends Handler {
	private final PullToRefreshLayout layout;
	final ClassSearchRefreshListener listener;

	ClassSearchLoadMoreHandler(ClassSearchRefreshListener listener,
			PullToRefreshLayout pullToRefreshLayout) {
		super();
		this.listener = listener;
		layout = pullToRefreshLayout;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The offset is kept as text: with pageSize 10, "20" becomes "30". Text that is not a
		// number makes parseInt throw.
		listener.activity.pageIndexText = String.valueOf(Integer
						.parseInt(listener.activity.pageIndexText.trim())
						+ ClassSearchActivity.pageSize);
		System.out.println("加载数据的开始下标位置="
				+ listener.activity.pageIndexText);
		listener.activity.newClasses.clear();
		listener.activity.classRequester.requestSchoolList(listener.activity.serviceUrl, "-1",
				listener.activity.schoolId,
				listener.activity.pageIndexText, listener.activity.pageSizeText);
		// Called as soon as requestSchoolList returns.
		layout.finishLoadMore();
	}
}
