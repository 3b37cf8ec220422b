package com.syrotix.futuxiaoyuan.event.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.live.ImageCycleView;

/**
 * 活动ViewHolder
 */
final class EventViewHolder {

	/**
	 * Banner rows fill only bannerView and list rows fill the rest. Empty rows fill none of these.
	 */
	ImageCycleView bannerView;//广告图
	LinearLayout titleContainer;//标题容器
	TextView titleView;//标题
	TextView timeView;//时间
	ImageView previewImage;//预览图
	LinearLayout hiddenContainer;//隐藏的容器
	TextView signupLabel;//报名
	LinearLayout zanContainer;//赞的容器
	TextView zanCountView;//赞的次数
	LinearLayout playContainer;//转发的容器
	TextView playCountView;//转发次数

}
