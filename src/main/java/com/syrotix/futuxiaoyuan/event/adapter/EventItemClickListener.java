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
		// The adapter's context must be an EventActivity, or the cast below throws. Request code 7
		// sends the result back to that activity.
		Intent event = new Intent(adapter.context, EventDetailsActivity.class);
		event.putExtra("title", item.getEventContentList().getTitle());//标题
		event.putExtra("time", item.getEventContentList().getTime());//时间
		event.putExtra("detail", item.getEventContentList().getDetail());//详情
		event.putExtra("activityid", item.getEventContentList().getActivityId());//活动id
		event.putExtra("preimgurl", item.getEventContentList().getPreImgUrl());//预览图片url
		event.putExtra("signup", item.getEventContentList().getSignup());//报名
		event.putExtra("zan", item.getEventContentList().getZan());//赞
		event.putExtra("play", item.getEventContentList().getPlay());//转发
		// The activity id is sent twice, under "activityid" and "resid".
		event.putExtra("resid", item.getEventContentList().getActivityId());//转发信息id
		event.putExtra("restype", item.getEventContentList().getResType());//转发信息type
		// The list position is sent as a string so the caller can locate the row when the result
		// comes back.
		event.putExtra("index", new StringBuilder(String.valueOf(position)).toString());
		event.putExtra("flag", "1");
		((EventActivity)adapter.context).startActivityForResult(event, 7);
	}
	
}
