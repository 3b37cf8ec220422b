/*
 * Holds one audio resource from a server list reply, along with the playing state of its row. The
 * constructor keeps eleven of its sixteen arguments. The getters rename them for the row views, so
 * the title is resName and the remark is resDuration. setIdle switches the row between idle and
 * playing, and isHideInfo reads the same flag back.
 */
package com.syrotix.futuxiaoyuan.home.model;

/** One audio of the audio list; idle while another row plays. */
public class AudioItem {
	private String summary;
	private String resClass;
	private String resDuration;
	private String resId;
	private String author;
	private String plays;
	private String subClassName;
	private String resName;
	private String subClass;
	private String resUrl;
	private String resType;
	/**
	 * Starts true, so a new row is idle until setIdle(false) marks it as the one playing.
	 */
	private boolean idle = true;

	/**
	 * collection, commend, timestamp, zans and preImgUrl are accepted but not kept, so no getter
	 * can return them.
	 */
	public AudioItem(String summary, String resClass, String resDuration, String resId, String author,
			String plays, String collection, String commend, String timestamp, String subClassName, String zans,
			String resName, String subClass, String preImgUrl, String resUrl, String resType) {
		this.summary = summary;
		this.resClass = resClass;
		this.resDuration = resDuration;
		this.resId = resId;
		this.author = author;
		this.plays = plays;
		this.subClassName = subClassName;
		this.resName = resName;
		this.subClass = subClass;
		this.resUrl = resUrl;
		this.resType = resType;
	}

	public String getTitle() {
		return resName;
	}

	public String getSubtitle() {
		return subClassName;
	}

	public String getAuthor() {
		return author;
	}

	public String getDescription() {
		return summary;
	}

	public String getRemark() {
		return resDuration;
	}

	public String getVideoUrl() {
		return resUrl;
	}

	public String getPlayCount() {
		return plays;
	}

	/**
	 * Returns the same plays value as getPlayCount, so setPlayCount changes both.
	 */
	public String getReadCount() {
		return plays;
	}

	public void setPlayCount(String plays) {
		this.plays = plays;
	}

	public String getResId() {
		return resId;
	}

	public String getResClass() {
		return resClass;
	}

	public String getSubClass() {
		return subClass;
	}

	public String getResType() {
		return resType;
	}

	public void setIdle(boolean idle) {
		this.idle = idle;
	}

	public boolean isHideInfo() {
		return idle;
	}
}
