/*
 * Handles a load-more message by moving the owner activity's start offset forward one page,
 * clearing its pending items and requesting the next page of class works. It then ends the
 * layout's load-more state; the message's own contents are never read.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;

final class LoadMoreHandler
extends Handler
{
 final JYHDRefreshListener owner;
 private final PullToRefreshLayout refreshLayout;
 
 LoadMoreHandler(JYHDRefreshListener ownerRmhtRefreshListener, PullToRefreshLayout pullToRefreshLayout)
 {
  owner = ownerRmhtRefreshListener;
  refreshLayout = pullToRefreshLayout;
 }
 
 @Override
 public final void handleMessage(Message message)
 {
  // The start text must parse as an integer, e.g. "0" with pageSize 10 becomes "10"; non-numeric
  // text throws NumberFormatException before any request is sent.
  owner.activity.startText = String.valueOf(Integer.parseInt(owner.activity.startText.trim()) + JYHDActivity.pageSize);
     System.out.println("加载数据的开始下标位置="+ owner.activity.startText);
  owner.activity.pendingItems.clear();
  owner.activity.activityRequest.requestClassWorks(owner.activity.url, "2", owner.activity.helper.getSchoolId(), owner.activity.helper.getClassId(), owner.activity.startText, owner.activity.pageSizeText);
  refreshLayout.finishLoadMore();
 }
}
