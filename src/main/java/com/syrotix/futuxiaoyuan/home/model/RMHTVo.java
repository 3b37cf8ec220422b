/*
 * Holds one resource entry as strings. The thirteen-argument constructor takes the same server
 * fields, in the same order, as the recommended home entry. The read, like and collect counters
 * (readed, zans, collection) have setters so they can change after construction. Every value,
 * counts included, is a String.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 资源条目实体类
 */
public final class RMHTVo {
	private String title;
	private String time;

	private String imageurl;
	private String zan;
	private String play;
	private String shoucan;
	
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
	
	/**
	 * Parameters map one-to-one onto fields of the same name. title, time, imageurl, zan, play and
	 * shoucan are not in this list, so an object built here leaves them null.
	 */
	public RMHTVo(String summary, String schoolid, String readed, String zans,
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
	
	public RMHTVo() {
		
	}

	public String getSummary() {
		return summary;
	}

	/**
	 * Accepts any string; no numeric check is made.
	 */
	public void setReaded(String readed) {
		this.readed = readed;
	}

	public String getDatetime() {
		return datetime;
	}

	/**
	 * Writes zans, the field the constructor fills, not the separate zan field; getZans reads the
	 * value set here.
	 */
	public void setZans(String zans) {
		this.zans = zans;
	}

	public String getReaded() {
		return readed;
	}
	
	/**
	 * Writes collection, which is a separate field from shoucan; getCollection returns the value
	 * set here.
	 */
	public void setCollection(String collection) {
		this.collection = collection;
	}
	
	public String getZans() {
		return zans;
	}

	public String getCollection() {
		return collection;
	}

	public String getResid() {
		return resid;
	}

	public String getTheme() {
		return theme;
	}

	public String getPreimgurl() {
		return preimgurl;
	}
	
	public String getResurl() {
		return resurl;
	}
	
	public String getRestype() {
		return restype;
	}
	
	@Override
	public String toString() {
		return "RMHTVo [summary=" + summary + ", schoolid=" + schoolid
				+ ", readed=" + readed + ", zans=" + zans + ", resid=" + resid
				+ ", authorid=" + authorid + ", theme=" + theme
				+ ", preimgurl=" + preimgurl + ", collection=" + collection
				+ ", datetime=" + datetime + ", resurl=" + resurl
				+ ", restype=" + restype + ", classid=" + classid + ", title="
				+ title + ", time=" + time + ", imageurl=" + imageurl
				+ ", zan=" + zan + ", play=" + play + ", shoucan=" + shoucan
				+ "]";
	}

}
