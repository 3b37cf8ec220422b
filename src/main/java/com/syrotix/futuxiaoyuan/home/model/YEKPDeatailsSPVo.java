/*
 * Holds one details-list item as strings, built once by a sixteen-argument constructor that
 * SpecialListParser calls with cleaned JSON values. Getters expose the identifiers, the media
 * addresses and the counters. collection and zans also have setters, so those counts can change
 * after construction. getShareCount reads the commend value.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 育儿科普详情列表条目实体类
 */
public final class YEKPDeatailsSPVo {
	/**
	 * title and type are not constructor parameters, so they stay null, yet toString still prints
	 * them.
	 */
	private String title;
	private String type;
	private String summary;
	private String resclass;
	private String resduration;
	private String subindex;
	private String resid;
	private String plays;
	private String collection;
	private String commend;
	private String timestamp;
	private String subclassname;
	private String zans;
	private String resname;
	private String subclass;
	private String preimgurl;
	private String resurl;
	private String restype;

	/**
	 * The parameter order matches, one for one, the JSON keys read by SpecialListParser. All
	 * sixteen are String, so a swapped pair compiles and silently mislabels data.
	 */
	public YEKPDeatailsSPVo(String summary, String resclass, String resduration,
			String subindex, String resid, String plays, String collection,
			String commend, String timestamp, String subclassname, String zans,
			String resname, String subclass, String preimgurl, String resurl,
			String restype) {
		this.summary = summary;
		this.resclass = resclass;
		this.resduration = resduration;
		this.subindex = subindex;
		this.resid = resid;
		this.plays = plays;
		this.collection = collection;
		this.commend = commend;
		this.timestamp = timestamp;
		this.subclassname = subclassname;
		this.zans = zans;
		this.resname = resname;
		this.subclass = subclass;
		this.preimgurl = preimgurl;
		this.resurl = resurl;
		this.restype = restype;
	}

	public String getResid() {
		return resid;
	}

	/** The share count shown under the player: the server's commend count. */
	public String getShareCount() {
		return commend;
	}

	public String getResname() {
		return resname;
	}

	public String getPreimgurl() {
		return preimgurl;
	}

	public String getResurl() {
		return resurl;
	}

	public String getPlays() {
		return plays;
	}

	public String getZans() {
		return zans;
	}

	public String getCollection() {
		return collection;
	}

	public String getResclass() {
		return resclass;
	}

	public String getSubclass() {
		return subclass;
	}

	public String getRestype() {
		return restype;
	}

	/**
	 * Stores the given count string as it is, with no parsing or incrementing here: to change a
	 * count of 4 to 5, a caller passes "5".
	 */
	public void setCollection(String collection) {
		this.collection = collection;
	}

	public void setZans(String zans) {
		this.zans = zans;
	}

	@Override
	public String toString() {
		return "YEKPDeatailsSPVo [summary=" + summary + ", resclass="
				+ resclass + ", resduration=" + resduration + ", subindex="
				+ subindex + ", " + " resid=" + resid + ", plays=" + plays
				+ ", collection=" + collection + ", commend=" + commend
				+ ", timestamp=" + timestamp + ", subclassname=" + subclassname
				+ ", zans=" + zans + ", resname=" + resname + ", subclass="
				+ subclass + ", preimgurl=" + preimgurl + ", resurl=" + resurl
				+ ", restype=" + restype + ", title=" + title + ", type="
				+ type + "]";
	}

}
