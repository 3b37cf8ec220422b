/*
 * Binds a list of EventVo objects to list rows and picks the layout from each item's type. Type 1
 * shows a banner carousel built from the item's ad list, type 2 shows an event row with title,
 * time, counts and preview image, and any other type shows an empty placeholder layout. Rows reuse
 * convertView through an EventViewHolder stored as its tag. Tapping the preview opens the details
 * screen through EventItemClickListener; banner taps go through AdapterImageListener.
 */
package com.syrotix.futuxiaoyuan.event.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.event.model.EventVo;
import com.syrotix.futuxiaoyuan.live.AdItem;
import com.syrotix.futuxiaoyuan.live.CycleItemListener;
import com.syrotix.futuxiaoyuan.live.ImageCycleView;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.model.AdVo;

import java.util.ArrayList;

/**
 * 活动适配器
 */
public final class EventAdapter extends BaseAdapter {

	private int selectedPosition = 0;
	/**
	 * Listeners start activities from this context, and EventItemClickListener casts it to
	 * EventActivity, so the adapter must be built with that activity for row clicks to work.
	 */
	Context context;
	/** 活动集合 */
	private ArrayList items;
	private long lastClickTime = 0;
	/** 广告 */
	private CycleItemListener imageClickListener = new AdapterImageListener(this);
	/** 图片加载类 */
	private ImageLoader imageLoader;
	private UserSession dataHelper;
	/** 广告集合 */
	private ArrayList bannerItems;

	public EventAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
		imageLoader = new ImageLoader(context);
		dataHelper = new UserSession(context);
		bannerItems = new ArrayList();
		bannerItems.clear();
	}
	/**
	* 设置数据
	* 
	* @param results 活动数据
	 */
	public final void setItems(ArrayList results) {
		// The given list is kept by reference, so later changes show only after another notify. A
		// null list is allowed, and getCount then reports 0 rows.
		items = results;
		notifyDataSetChanged();
	}
	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}
	/**
	 * Unchecked cast: any element that is not an EventVo throws ClassCastException, and an
	 * out-of-range position throws as well.
	 */
	private EventVo getEventItem(int position) {
		return (EventVo) items.get(position);
	}
	@Override
	public final Object getItem(int position) {
		return getEventItem(position);
	}
	@Override
	public final long getItemId(int position) {
		return position;
	}
	/**
	 * The list keeps a separate recycle pool per view type, and every value getItemViewType
	 * returns must lie between 0 and this count minus one.
	 */
	@Override
	public final int getViewTypeCount() {
		return 3;
	}

	/**
	 * The item's type also serves as the pool key. A recycled convertView therefore always has the
	 * layout for the same type, which keeps the getTag casts in getView valid.
	 */
	@Override
	public final int getItemViewType(int position) {
		return getEventItem(position).getType();
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup viewGroup) {
		// Any exception while binding is caught and logged, and convertView is still returned in
		// whatever state it reached.
		try {
			EventVo event = getEventItem(position);
			switch (event.getType()) {
			case 1:
				//广告
				EventViewHolder viewHolder = null;
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.adapter_event_bang, null);
					viewHolder = new EventViewHolder();
					viewHolder.bannerView = (ImageCycleView)convertView.findViewById(R.id.image_cycle_scroll_layout);
					convertView.setTag(viewHolder);
				}else {
					viewHolder = (EventViewHolder)convertView.getTag();
				}
				//数据转化--广告
				bannerItems.clear();
				// Each AdVo becomes an AdItem: imgUrl goes to the image URL and adUrl goes to the
				// link URL.
				for (int i = 0; i < event.getAdVoList().size(); i++) {
					AdVo adVo = (AdVo)event.getAdVoList().get(i);
					AdItem item = new AdItem();
					item.setImageUrl(adVo.getImgUrl());
					item.setLinkUrl(adVo.getAdUrl());
					bannerItems.add(item);
				}
				viewHolder.bannerView.setData(bannerItems, imageClickListener);
				viewHolder.bannerView.startCycle();
				break;
			case 2:
				//活动列表
				EventViewHolder holder = null;
				// The first bind of a row inflates it and caches every child view in the holder,
				// so later binds skip findViewById.
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.adapter_event_list_item, null);
					holder = new EventViewHolder();
					holder.titleContainer = (LinearLayout)convertView.findViewById(R.id.adapter_event_item_details);//标题容器
					holder.titleView = (TextView)convertView.findViewById(R.id.adapter_event_item_title);//标题
					holder.timeView = (TextView)convertView.findViewById(R.id.adapter_event_item_time);//时间
					holder.previewImage = (ImageView)convertView.findViewById(R.id.adapter_event_item_preImg);//预览图
					holder.hiddenContainer = (LinearLayout)convertView.findViewById(R.id.adapter_event_item_layout);//隐藏的容器
					holder.signupLabel = (TextView)convertView.findViewById(R.id.adapter_event_item_signup);//报名
					holder.zanContainer = (LinearLayout)convertView.findViewById(R.id.adapter_event_item_zan_layout);//赞的容器
					holder.zanCountView = (TextView)convertView.findViewById(R.id.adapter_event_item_zan);//赞次数
					holder.playContainer = (LinearLayout)convertView.findViewById(R.id.adapter_event_item_play_layout);//转发的容器
					holder.playCountView = (TextView)convertView.findViewById(R.id.adapter_event_item_play);//转发次数
					convertView.setTag(holder);
				}else {
					holder = (EventViewHolder)convertView.getTag();
				}
				//初始控件
				holder.titleView.setText(event.getEventContent().getTitle());//标题
				holder.timeView.setText(event.getEventContent().getTime());//时间
				holder.zanCountView.setText(event.getEventContent().getZan());//赞次数
				holder.playCountView.setText(event.getEventContent().getPlay());//转发次数
				// The hidden container is set back to GONE on every bind, so a recycled row never
				// shows it.
				holder.hiddenContainer.setVisibility(View.GONE);//隐藏的容器
				//图片url
				imageLoader.displayImage(event.getEventContent().getPreImgUrl(), holder.previewImage);
				// New listeners are attached on every bind and capture this row's event and
				// position, replacing those left by the row's previous item.
				holder.previewImage.setOnClickListener(new EventItemClickListener(this,event,position));//跳转详情
				holder.zanContainer.setOnClickListener(new EmptyItemClickListener(this));//赞
				holder.playContainer.setOnClickListener(new EmptyViewClickListener(this));//转发
				break;
			default:
				// Placeholder rows bind no data; their holder stays empty.
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.adapter_event_list_none, null);
					EventViewHolder holder2 = new EventViewHolder();
					convertView.setTag(holder2);
				}else {
					convertView.getTag();
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("活动适配器报错="+e.getMessage());
		}
		return convertView;
	}
	
}
