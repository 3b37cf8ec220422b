/*
 * Holds a video resource's playback details as twenty-seven string fields, all printed by
 * toString. The class declares no constructor or setters, so a new instance has every field null,
 * and only the resource address has a getter.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 视频播放信息实体类
 */
public final class PlayVideoVo {
	private String endtime;
	private String resduration;
	private String classcode;
	private String tag;
	private String taskid;
	private String state;
	private String iswatermark;
	private String channelid;
	private String title;
	private String free;
	private String addtime;
	private String authorid;
	private String authorname;
	private String resdetail;
	private String filetype;
	private String resurl;
	private String resid;
	private String starttime;
	private String classname;
	private String resdesc;
	private String size;
	private String zan;
	private String resname;
	private String filename;
	private String preimgurl;
	private String preimgwh;
	private String playcounts;

	/**
	 * Returns the playable resource address, or null on an instance whose fields were never
	 * filled.
	 */
	public String getResurl() {
		return resurl;
	}

	/**
	 * Fields are concatenated directly, so any unset field prints as the text null.
	 */
	@Override
	public String toString() {
		return "PlayVideoVo [endtime=" + endtime + ", resduration="
				+ resduration + ", classcode=" + classcode + ", tag=" + tag
				+ ", taskid=" + taskid + ", state=" + state + ", iswatermark="
				+ iswatermark + ", channelid=" + channelid + ", title=" + title
				+ ", free=" + free + ", addtime=" + addtime + ", authorid="
				+ authorid + ", authorname=" + authorname + ", resdetail="
				+ resdetail + ", filetype=" + filetype + ", resurl=" + resurl
				+ ", resid=" + resid + ", starttime=" + starttime
				+ ", classname=" + classname + ", resdesc=" + resdesc
				+ ", size=" + size + ", zan=" + zan + ", resname=" + resname
				+ ", filename=" + filename + ", preimgurl=" + preimgurl
				+ ", preimgwh=" + preimgwh + ", playcounts=" + playcounts
				+ "]";
	}
}
