/*
 * Nine strings fixed at construction, of which readed and zans can be replaced through setPlay and
 * setZan. Getters use other names than the fields: getTitle returns summary, getPlay readed,
 * getZan zans and getTime timestamp. Counts are stored as given, with no parsing or range check.
 */
package com.syrotix.futuxiaoyuan.event.model;

/** One event as the server lists it; its read (play) and like counts change from the detail screen. */
public class EventContentVo {
	private String summary;
	private String readed;
	private String zans;
	private String timestamp;
	private String detail;
	private String preImgUrl;
	private String activityId;
	private String signup;
	private String resType;

	/**
	 * Arguments are positional strings in field order; swapping two of them still compiles.
	 */
	public EventContentVo(String summary, String readed, String zans, String timestamp, String detail,
			String preImgUrl, String activityId, String signup, String resType) {
		this.summary = summary;
		this.readed = readed;
		this.zans = zans;
		this.timestamp = timestamp;
		this.detail = detail;
		this.preImgUrl = preImgUrl;
		this.activityId = activityId;
		this.signup = signup;
		this.resType = resType;
	}

	public String getTitle() {
		return summary;
	}

	public String getPlay() {
		return readed;
	}

	public void setPlay(String readed) {
		this.readed = readed;
	}

	public String getZan() {
		return zans;
	}

	public void setZan(String zans) {
		this.zans = zans;
	}

	public String getTime() {
		return timestamp;
	}

	public String getDetail() {
		return detail;
	}

	public String getPreImgUrl() {
		return preImgUrl;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getSignup() {
		return signup;
	}

	public String getResType() {
		return resType;
	}
}
