/*
 * Adds no state of its own. setLikeCount and setCollectCount pass through to BBJZItem's
 * setZanCount and setCollectionCount, so either name changes the same fields.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/** A homework entry: a work as the server lists it, whose counts the homework screen sets. */
public class ClassWork extends BBJZItem {

	public ClassWork(String author, String schoolId, String readed, String zans, String resId, String imageUrl,
			String preImgUrl, String collection, String date, String resType, String classId) {
		super(author, schoolId, readed, zans, resId, imageUrl, preImgUrl, collection, date, resType, classId);
	}

	public void setLikeCount(String zans) {
		setZanCount(zans);
	}

	public void setCollectCount(String collection) {
		setCollectionCount(collection);
	}
}
