/*
 * Holds an article's strings as given at construction; only the three counters collection, zans
 * and plays can change afterwards, through their setters. Getters read fields under other names:
 * getTitle returns resName, getComment returns detail and getTime returns timestamp.
 */
package com.syrotix.futuxiaoyuan.home.model;

/** One article of a science category, with its text, pictures and counts. */
public class ArticleItem {
	private String resClass;
	private String detail;
	private String resId;
	private String plays;
	private String collection;
	private String timestamp;
	private String zans;
	private String resName;
	private String subClass;
	private String preImgUrl;
	private String resType;
	private String imgUrl;

	/**
	 * The eighteen arguments are positional strings, so callers must pass them in exactly this
	 * order; swapping two still compiles without error.
	 */
	public ArticleItem(String summary, String resClass, String resDuration, String subIndex, String detail,
			String resId, String plays, String collection, String commend, String timestamp, String subClassName,
			String zans, String resName, String subClass, String preImgUrl, String resUrl, String resType,
			String imgUrl) {
		this.resClass = resClass;
		this.detail = detail;
		this.resId = resId;
		this.plays = plays;
		this.collection = collection;
		this.timestamp = timestamp;
		this.zans = zans;
		this.resName = resName;
		this.subClass = subClass;
		this.preImgUrl = preImgUrl;
		this.resType = resType;
		this.imgUrl = imgUrl;
	}

	public String getTitle() {
		return resName;
	}

	public String getTime() {
		return timestamp;
	}

	public String getComment() {
		return detail;
	}

	public String getCollectCount() {
		return collection;
	}

	public String getLikeCount() {
		return zans;
	}

	public String getPlayCount() {
		return plays;
	}

	/**
	 * Setter names follow the fields, while the matching getters are getCollectCount, getLikeCount
	 * and getPlayCount.
	 */
	public void setCollection(String collection) {
		this.collection = collection;
	}

	public void setZans(String zans) {
		this.zans = zans;
	}

	public void setPlays(String plays) {
		this.plays = plays;
	}

	/** The list's thumbnail. */
	public String getImageUrl() {
		return preImgUrl;
	}

	/** The article's own picture, shown on its detail screen. */
	public String getPreImgUrl() {
		return imgUrl;
	}

	public String getResId() {
		return resId;
	}

	public String getResType() {
		return resType;
	}

	public String getResClass() {
		return resClass;
	}

	public String getSubClass() {
		return subClass;
	}
}
