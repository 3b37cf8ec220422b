/*
 * Holds one row of the campus event list. As EventListBuilder.buildEventItems fills it, a row of
 * type 1 carries a whole list of ads in adVoList, and a row of type 2 carries a single
 * EventContentVo.
 */
package com.syrotix.futuxiaoyuan.event.model;

import java.util.ArrayList;

/**
 * 栏目数据装配类
 */
public final class EventVo {

	//配置广告VO
	private ArrayList adVoList;
	//配置活动内容VO
	private EventContentVo eventContent;
	//控制多种布局显示的量
	private int type;
	
	public ArrayList getAdVoList() {
		return adVoList;
	}
	
	public void setAdVoList(ArrayList adVoList) {
		this.adVoList = adVoList;
	}

	public EventContentVo getEventContent() {
		return eventContent;
	}

	public void setEventContent(EventContentVo eventContent) {
		this.eventContent = eventContent;
	}

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Each field appears twice, once directly and once through its getter, followed by the class,
	 * the hash code and Object's default string form.
	 */
	@Override
	public String toString() {
		return "EventVo [adVolist=" + adVoList + ", eventContent="
				+ eventContent + ", type=" + type + ", getAdVolist()="
				+ getAdVoList() + ", getEventContent()="
				+ getEventContent() + ", getType()=" + getType() + ", getClass()="
				+ getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
	
	
}
