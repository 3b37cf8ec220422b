/*
 * Five strings fixed at construction, with no setters. getTitle and getSummary return the same
 * summary, and getSubtitle returns the date, for rows that show a title over a subtitle.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/** A row of the school news list. */
public class News {
	private String summary;
	private String date;
	private String newsId;
	private String imageUrl;
	private String resType;

	public News(String summary, String date, String newsId, String imageUrl, String resType) {
		this.summary = summary;
		this.date = date;
		this.newsId = newsId;
		this.imageUrl = imageUrl;
		this.resType = resType;
	}

	public String getTitle() {
		return summary;
	}

	public String getSubtitle() {
		return date;
	}

	public String getSummary() {
		return summary;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getNewsId() {
		return newsId;
	}

	public String getResType() {
		return resType;
	}
}
