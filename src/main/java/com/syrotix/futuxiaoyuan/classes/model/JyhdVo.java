/*
 * Holds one list entry: summary, author name and id, resource id, url and type, title, preview and
 * head images, time, and the read, zan and collection counts, all as strings. Every field is set
 * by the single constructor. Only readed, zans and collection have setters, so those counts can be
 * updated in place after loading.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/**
 * JYHD 模型。
 */
public final class JyhdVo {
	/**
	 * 摘要。
	 */
	private String summary;
	/**
	 * 阅读数。
	 */
	private String readed;
	/**
	 * 赞。
	 */
	private String zans;
	/**
	 * 用户名。
	 */
	private String username;
	/**
	 * 资源ID。
	 */
	private String resId;
	/**
	 * 标题。
	 */
	private String theme;
	/**
	 * 用户ID。
	 */
	private String userId;
	/**
	 * 预览图片地址。
	 */
	private String preImgUrl;
	/**
	 * 收藏数。
	 */
	private String collection;
	/**
	 * 时间。
	 */
	private String dateTime;
	/**
	 * 用户头像地址。
	 */
	private String headImgUrl;
	/**
	 * 资源地址。
	 */
	private String resUrl;
	/**
	 * 资源类型。
	 */
	private String resType;
	
	/**
	 * Arguments are stored in declaration order, with resid going to resId, userid to userId,
	 * preimgurl to preImgUrl, datetime to dateTime, headimgurl to headImgUrl, resurl to resUrl and
	 * restype to resType. With no other constructor, every instance receives all thirteen values,
	 * any of which may be null.
	 */
	public JyhdVo(String summary, String readed, String zans, String username, String resid, String theme, String userid, String preimgurl,
			String collection, String datetime, String headimgurl, String resurl, String restype) {
		this.summary = summary;
		this.readed = readed;
		this.zans = zans;
		this.username = username;
		this.resId = resid;
		this.theme = theme;
		this.userId = userid;
		this.preImgUrl = preimgurl;
		this.collection = collection;
		this.dateTime = datetime;
		this.headImgUrl = headimgurl;
		this.resUrl = resurl;
		this.resType = restype;
	}

	public String getReaded() {
		return readed;
	}

	public void setReaded(String readed) {
		this.readed = readed;
	}

	public String getZans() {
		return zans;
	}

	public void setZans(String zans) {
		this.zans = zans;
	}

	public String getResId() {
		return resId;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public String getUserId() {
		return userId;
	}

	public String getCollection() {
		return collection;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public String getResType() {
		return resType;
	}

	public String getResUrl() {
		return resUrl;
	}

	public String getPreImgUrl() {
		return preImgUrl;
	}

	public String getTheme() {
		return theme;
	}

	public String getSummary() {
		return summary;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getUsername() {
		return username;
	}

	@Override
	public String toString() {
		return "JYHDVo [summary=" + summary + ", readed=" + readed + ", zans=" + zans + ", username=" + username + ", resid=" + resId
				+ ", theme=" + theme + ", userid=" + userId + ", preimgurl=" + preImgUrl + ", collection=" + collection + ", datetime="
				+ dateTime + ", headimgurl=" + headImgUrl + ", resurl=" + resUrl + ", restype=" + resType + "]";
	}
}
