/*
 * Holds one advertisement: summary, index, title, resource id, target url, type, display time,
 * image url and detail text, all as strings. Only showTime can change after construction.
 */
package com.syrotix.futuxiaoyuan.model;

/**
 * 广告模型类。
 */
public final class AdVo {
	/**
	 * 摘要。
	 */
	private String summary;
	/**
	 * 索引。
	 */
	private String index;
	/**
	 * 标题。
	 */
	private String title;
	/**
	 * 资源ID
	 */
	private String resId;
	/**
	 * 广告地址。
	 */
	private String adUrl;
	/**
	 * 广告类型。
	 */
	private String adType;
	/**
	 * 时间。
	 */
	private String showTime;
	/**
	 * 图片地址。
	 */
	private String imgUrl;
	/**
	 * 详情文本。
	 */
	private String moreTxt;
	
	/**
	 * Full form: datetime is stored as showTime, and moreTxt stays null.
	 */
	public AdVo(String summary, String index, String title, String resid, String adurl, String adtype, String datetime, String imgurl) {
		this.summary = summary;
		this.index = index;
		this.title = title;
		this.resId = resid;
		this.adUrl = adurl;
		this.adType = adtype;
		this.showTime = datetime;
		this.imgUrl = imgurl;
	}
	
	public AdVo() {
		
	}
	
	/**
	 * Short form: resId, showTime and moreTxt become empty strings, while index, adUrl and adType
	 * stay null, so getAdUrl returns null for such ads.
	 */
	public AdVo(String summary, String title, String imgurl) {
		this.summary = summary;
		this.title = title;
		this.resId = "";
		this.showTime= "";
		this.imgUrl = imgurl;
		this.moreTxt = "";
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return this.title;
	}

	public String getShowTime() {
		return showTime;
	}
	
	public void setShowTime(String showTime){
		this.showTime = showTime;
	}

	public String getImgUrl() {
		return this.imgUrl;
	}
	
	public String getAdUrl(){
		return this.adUrl;
	}

	@Override
	public String toString() {
		return "ADVo [summary=" + summary + ", index=" + index + ", title=" + title + ", resid=" + resId + ", adurl=" + adUrl + ", adtype="
				+ adType + ", showtime=" + showTime + ", imgurl=" + imgUrl + ", moretxt=" + moreTxt + "]";
	}
}
