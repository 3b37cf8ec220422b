/*
 * Holds one playlist video built from a server reply and keeps only the fields the player reads.
 * zans and collection are the only mutable values: after a toggle the player writes the new count
 * back through setZans or setCollection, so the item matches what is shown.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * One video of a resource playlist. The player shows its like count as the title and its
 * collection count as the subtitle, and changes them as the user toggles.
 */
public class GridItem {
	private String summary;
	private String resClass;
	private String playCount;
	private String collection;
	private String zans;
	private String resName;
	private String subClass;
	private String preImgUrl;
	private String resUrl;
	private String resType;
	private String resId;

	/**
	 * resDuration, subIndex, commend, timestamp and subClassName are accepted but dropped, and
	 * plays is stored as playCount.
	 */
	public GridItem(String summary, String resClass, String resDuration, String subIndex, String resId,
			String plays, String collection, String commend, String timestamp, String subClassName, String zans,
			String resName, String subClass, String preImgUrl, String resUrl, String resType) {
		this.summary = summary;
		this.resClass = resClass;
		this.resId = resId;
		this.playCount = plays;
		this.collection = collection;
		this.zans = zans;
		this.resName = resName;
		this.subClass = subClass;
		this.preImgUrl = preImgUrl;
		this.resUrl = resUrl;
		this.resType = resType;
	}

	/**
	 * Counts are kept as the server's strings, so a caller that adds to them has to parse them
	 * first.
	 */
	public String getZans() {
		return zans;
	}

	public void setZans(String zans) {
		this.zans = zans;
	}

	public String getCollection() {
		return collection;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public String getResName() {
		return resName;
	}

	public String getPlayCount() {
		return playCount;
	}

	public String getSummary() {
		return summary;
	}

	public String getResId() {
		return resId;
	}

	public String getPreImgUrl() {
		return preImgUrl;
	}

	public String getResUrl() {
		return resUrl;
	}

	public String getResType() {
		return resType;
	}

	/** The resource class (sent as resclass). */
	public String getResClass() {
		return resClass;
	}

	/** The resource subclass (sent as subclass). */
	public String getSubClass() {
		return subClass;
	}
}
