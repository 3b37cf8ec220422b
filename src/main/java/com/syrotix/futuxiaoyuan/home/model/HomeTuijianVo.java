/*
 * Holds one recommended home-screen item as strings, filled by a thirteen-argument constructor.
 * The read, like and collect counters (readed, zans, collection) are the only fields with setters,
 * so they are the only values that can change after construction. Every value, counts included, is
 * a String, so any arithmetic on them needs parsing first.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 首页推荐实体类
 */
public final class HomeTuijianVo {
	private String summary;
	private String schoolid;
	private String readed;
	private String zans;
	private String resid;
	private String authorid;
	private String theme;
	private String preimgurl;
	private String collection;
	private String datetime;
	private String resurl;
	private String restype;
	private String classid;
	private String title;
	private String resname;
	private String imgurl;
	private String time;

	/**
	 * Parameters map one-to-one onto fields of the same name. title, resname, imgurl and time are
	 * not parameters, so an object built here leaves them null.
	 */
	public HomeTuijianVo(String summary, String schoolid, String readed, String zans,
			String resid, String authorid, String theme, String preimgurl,
			String collection, String datetime, String resurl, String restype,
			String classid) {
		this.summary = summary;
		this.schoolid = schoolid;
		this.readed = readed;
		this.zans = zans;
		this.resid = resid;
		this.authorid = authorid;
		this.theme = theme;
		this.preimgurl = preimgurl;
		this.collection = collection;
		this.datetime = datetime;
		this.resurl = resurl;
		this.restype = restype;
		this.classid = classid;
	}

	public HomeTuijianVo() {

	}

	public String getPreimgurl() {
		return preimgurl;
	}

	public String getTime() {
		return time;
	}

	/**
	 * Stores the new read count exactly as given; nothing here checks that it is numeric.
	 */
	public void setReaded(String readed) {
		this.readed = readed;
	}

	public String getSummary() {
		return summary;
	}

	public String getReaded() {
		return readed;
	}

	public void setZans(String zans) {
		this.zans = zans;
	}

	public String getResid() {
		return resid;
	}

	public String getZans() {
		return zans;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public String getTheme() {
		return theme;
	}

	public String getCollection() {
		return collection;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getResurl() {
		return resurl;
	}

	public String getRestype() {
		return restype;
	}

	/**
	 * Lists all seventeen fields, including the four the constructor does not take.
	 */
	@Override
	public String toString() {
		return "HomeTuijianVo [summary=" + summary + ", schoolid=" + schoolid
				+ ", readed=" + readed + ", zans=" + zans + ", resid=" + resid
				+ ", authorid=" + authorid + ", theme=" + theme
				+ ", preimgurl=" + preimgurl + ", collection=" + collection
				+ ", datetime=" + datetime + ", resurl=" + resurl
				+ ", restype=" + restype + ", classid=" + classid + ", title="
				+ title + ", resname=" + resname + ", imgurl=" + imgurl
				+ ", time=" + time + "]";
	}
}
