/*
 * Opens EventDetailsActivity for one event row. On click it copies the event's content fields into
 * extras, adds the row position as "index" and a fixed "flag" of "1", and starts the activity for
 * a result with request code 7. The adapter's context must be an EventActivity, or the cast throws
 * ClassCastException.
 */
package com.syrotix.futuxiaoyuan.event.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.event.EventActivity;
import com.syrotix.futuxiaoyuan.event.EventDetailsActivity;
import com.syrotix.futuxiaoyuan.event.model.EventVo;

/**
 * 活动条目监听-图片
 */
final class EventItemClickListener implements View.OnClickListener{

	final EventAdapter adapter;
	private final int position;
	private final EventVo item;

	EventItemClickListener(EventAdapter adapter, EventVo item ,int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	/**
	 * 图片点击监听
	 */
	@Override
	public final void onClick(View view) {
		Intent event = new Intent(adapter.context, EventDetailsActivity.class);
		event.putExtra("title", item.getEventContent().getTitle());//标题
		event.putExtra("time", item.getEventContent().getTime());//时间
		event.putExtra("detail", item.getEventContent().getDetail());//详情
		// The same activity id is sent twice: here as "activityid" and below as "resid".
		event.putExtra("activityid", item.getEventContent().getActivityId());//活动id
		event.putExtra("preimgurl", item.getEventContent().getPreImgUrl());//预览图片url
		event.putExtra("signup", item.getEventContent().getSignup());//报名
		event.putExtra("zan", item.getEventContent().getZan());//赞
		event.putExtra("play", item.getEventContent().getPlay());//转发
		event.putExtra("resid", item.getEventContent().getActivityId());//转发信息id
		event.putExtra("restype", item.getEventContent().getResType());//转发信息type
		// The position is sent as a string; for example, the third row gives "2".
		event.putExtra("index", String.valueOf(position));
		event.putExtra("flag", "1");
		((EventActivity)adapter.context).startActivityForResult(event, 7);
	}
	
}
