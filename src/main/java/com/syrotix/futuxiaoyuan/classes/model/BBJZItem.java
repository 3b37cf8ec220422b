/*
 * Immutable apart from three counters. The eleven constructor strings are stored as given, and
 * setPlayCount, setZanCount and setCollectionCount replace readed, zans and collection, so a
 * screen can show new counts without rebuilding the item. Counts are strings, so callers parse
 * them before doing arithmetic.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/** One work as the server lists it: author, school, counts, picture and ids. */
public class BBJZItem {
	private String author;
	private String schoolId;
	private String readed;
	private String zans;
	private String resId;
	private String imageUrl;
	private String preImgUrl;
	private String collection;
	private String date;
	private String resType;
	private String classId;

	/**
	 * Arguments are positional strings in field order; ClassWork passes the same eleven through
	 * unchanged, and swapping two of them still compiles.
	 */
	public BBJZItem(String author, String schoolId, String readed, String zans, String resId, String imageUrl,
			String preImgUrl, String collection, String date, String resType, String classId) {
		this.author = author;
		this.schoolId = schoolId;
		this.readed = readed;
		this.zans = zans;
		this.resId = resId;
		this.imageUrl = imageUrl;
		this.preImgUrl = preImgUrl;
		this.collection = collection;
		this.date = date;
		this.resType = resType;
		this.classId = classId;
	}

	public String getAuthor() {
		return author;
	}

	public String getSchoolId() {
		return schoolId;
	}

	public String getReaded() {
		return readed;
	}

	public String getZans() {
		return zans;
	}

	public String getResId() {
		return resId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPreImgUrl() {
		return preImgUrl;
	}

	public String getCollection() {
		return collection;
	}

	public String getDate() {
		return date;
	}

	public String getResType() {
		return resType;
	}

	public String getClassId() {
		return classId;
	}

	/**
	 * Replaces readed, the value getReaded returns.
	 */
	public void setPlayCount(String readed) {
		this.readed = readed;
	}

	public void setZanCount(String zans) {
		this.zans = zans;
	}

	public void setCollectionCount(String collection) {
		this.collection = collection;
	}
}
