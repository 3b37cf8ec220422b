/*
 * Stores the ten strings parsed for one news item; only zans can change after construction,
 * through setPraiseCount. Several getters read fields under other names: getAuthor returns userId,
 * getCommentCount returns readed and getCoverUrl returns imageUrl.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/** One school news item in full, with its read and like counts. */
public class NewsDetail {
	private String summary;
	private String schoolId;
	private String readed;
	private String zans;
	private String news;
	private String userId;
	private String imageUrl;
	private String date;
	private String newsId;
	private String classId;

	/**
	 * Argument order must match NewsDetailParser's call, which passes the JSON values in this
	 * order.
	 */
	public NewsDetail(String summary, String schoolId, String readed, String zans, String news, String userId,
			String imageUrl, String date, String newsId, String classId) {
		this.summary = summary;
		this.schoolId = schoolId;
		this.readed = readed;
		this.zans = zans;
		this.news = news;
		this.userId = userId;
		this.imageUrl = imageUrl;
		this.date = date;
		this.newsId = newsId;
		this.classId = classId;
	}

	public String getTitle() {
		return summary;
	}

	public String getAuthor() {
		return userId;
	}

	public String getDate() {
		return date;
	}

	public String getCommentCount() {
		return readed;
	}

	public String getPraiseCount() {
		return zans;
	}

	public String getCoverUrl() {
		return imageUrl;
	}

	public void setPraiseCount(String zans) {
		this.zans = zans;
	}
}
