/*
 * Keeps six of the seventeen values of a top-videos entry and drops the rest on construction. The
 * grid shows resname as the title, subclassname as the subtitle and plays as the extra text.
 * getResclass and getSubclass give the pair that selects the videos.
 */
package com.syrotix.futuxiaoyuan.home.model;

/** One entry of the top-videos grid: a resource class and subclass whose videos the player lists. */
public class VideoClassItem {
	private String resclass;
	private String plays;
	private String subclassname;
	private String resname;
	private String subclass;
	private String preimgurl;

	/**
	 * The arguments are positional and all are Strings, so a swapped pair still compiles.
	 */
	public VideoClassItem(String summary, String resclass, String resduration, String resid, String subindex,
			String extra, String plays, String collection, String commend, String timestamp, String subclassname,
			String zans, String resname, String subclass, String preimgurl, String resurl, String restype) {
		this.resclass = resclass;
		this.plays = plays;
		this.subclassname = subclassname;
		this.resname = resname;
		this.subclass = subclass;
		this.preimgurl = preimgurl;
	}

	public String getTitle() {
		return resname;
	}

	public String getExtraText() {
		return plays;
	}

	public String getSubtitle() {
		return subclassname;
	}

	public String getPreimgurl() {
		return preimgurl;
	}

	public String getResclass() {
		return resclass;
	}

	public String getSubclass() {
		return subclass;
	}
}
