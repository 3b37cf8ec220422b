/*
 * Holds one row of a details screen in one of three shapes, chosen by constructor: a content row
 * (title, time, comment, image), a counter row (collect, like, play) or a row wrapping a single
 * comment. Each of these constructors sets the strings it does not take to "", so their getters
 * return an empty string rather than null. count and the selected and checked flags are screen
 * state changed through setters.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 详情实体类
 */
public final class RMHTDetailsVo {
	private String title;
	private String time;
	private String comment;
	private String preimgurl;
	private String shoucan;
	private String zan;
	private String play;
	/**
	 * Holds one comment object, set only by the single-comment constructor; every other form
	 * leaves it null.
	 */
	private RMHTCommentVo commentList;
	private int count;
	private boolean isSelected;
	private boolean isChecked;
	
	/**
	 * Leaves all strings and the comment null; the explicit false assignments match the boolean
	 * defaults.
	 */
	public RMHTDetailsVo() {
		isSelected = false;
		isChecked = false;
	}
	
	/**
	 * Blanks the three counters so a content row never yields null from getShoucan, getZan or
	 * getPlay; commentList stays null.
	 */
	public RMHTDetailsVo(String title, String time, String comment,
			String preimgurl) {
		this.title = title;
		this.time = time;
		this.comment = comment;
		this.preimgurl = preimgurl;
		this.shoucan = "";
		this.zan = "";
		this.play = "";
	}

	public RMHTDetailsVo(String shoucan, String zan, String play) {
		this.title = "";
		this.time = "";
		this.comment = "";
		this.preimgurl = "";
		this.shoucan = shoucan;
		this.zan = zan;
		this.play = play;
	}

	public RMHTDetailsVo(RMHTCommentVo commentList) {
		this.title = "";
		this.time = "";
		this.comment = "";
		this.preimgurl = "";
		this.shoucan = "";
		this.zan = "";
		this.play = "";
		this.commentList = commentList;
	}

	public String getTitle() {
		return title;
	}

	public void setShoucan(String shoucan) {
		this.shoucan = shoucan;
	}

	public void setCount(int count) {
		this.count = count;
	}
		
	public String getTime() {
		return time;
	}

	public void setZan(String zan) {
		this.zan = zan;
	}
	
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getComment() {
		return comment;
	}

	public String getPreimgurl() {
		return preimgurl;
	}

	public String getShoucan() {
		return shoucan;
	}

	public String getZan() {
		return zan;
	}

	public String getPlay() {
		return play;
	}

	public RMHTCommentVo getCommentList() {
		return commentList;
	}
	
	/**
	 * Returns the same value as getZan, just as getShoucanValue mirrors getShoucan.
	 */
	public String getZanValue() {
		return zan;
	}
	
	public String getShoucanValue() {
		return shoucan;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public boolean isSelected() {
		return isSelected;
	}
	
	public boolean isChecked() {
		return isChecked;
	}

	@Override
	public String toString() {
		return "RMHTDetailsVo [title=" + title + ", time=" + time
				+ ", comment=" + comment + ", preimgurl=" + preimgurl
				+ ", shoucan=" + shoucan + ", zan=" + zan + ", play=" + play
				+ ", commentList=" + commentList + "]";
	}
}
