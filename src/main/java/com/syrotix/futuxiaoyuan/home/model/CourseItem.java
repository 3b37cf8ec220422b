/*
 * Holds one science category built from a server list, for the course list and the screen it
 * opens. All fields are fixed at construction and read through getters.
 */
package com.syrotix.futuxiaoyuan.home.model;

/** A science category: its classes, name, picture, summary and kind (video, audio or article). */
public class CourseItem {
	private String resClass;
	private String subClass;
	private String title;
	private String preImgUrl;
	private String type;
	private String summary;

	/**
	 * resClassName is accepted but not stored.
	 */
	public CourseItem(String resClass, String subClass, String title, String preImgUrl, String resClassName,
			String type, String summary) {
		this.resClass = resClass;
		this.subClass = subClass;
		this.title = title;
		this.preImgUrl = preImgUrl;
		this.type = type;
		this.summary = summary;
	}

	public String getResClass() {
		return resClass;
	}

	public String getSubClass() {
		return subClass;
	}

	public String getTitle() {
		return title;
	}

	public String getPreImgUrl() {
		return preImgUrl;
	}

	public String getType() {
		return type;
	}

	public String getSummary() {
		return summary;
	}
}
