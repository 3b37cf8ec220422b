/*
 * Carries the detail view of one item, built in one of three partial shapes: the text fields, the
 * counts (collection, zan, play), or a comment list. Each partial constructor fills the string
 * fields it does not take with empty strings, so only the no-argument constructor leaves them
 * null. commentList stays null except in the comment-list form. Counts are kept as strings, and
 * only collection and zan can be changed afterwards.
 */
package com.syrotix.futuxiaoyuan.classes.model;

import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;

/**
 * JYHD 详情模型。
 */
public final class JyhdDetailsVo {
	/**
	 * 标题。
	 */
	private String title;
	/**
	 * 时间。
	 */
	private String time;
	/**
	 * 描述。
	 */
	private String comment;
	/**
	 * 预览图片地址。
	 */
	private String preImgUrl;
	/**
	 * 收藏数。
	 */
	private String collection; 
	/**
	 * 赞。
	 */
	private String zan;
	/**
	 * 访问量。
	 */
	private String play;
	/**
	 * 评论列表。
	 */
	private RMHTCommentVo commentList;
	/**
	 * type defaults to 0. liked and collected start false and change independently of the zan
	 * and collection counts.
	 */
	private int type;
	private boolean liked = false;
	private boolean collected = false;
	
	public JyhdDetailsVo() {
	}

	/**
	 * Text form: the three counts become empty strings, not a numeric zero.
	 */
	public JyhdDetailsVo(String title, String time, String comment, String preImgUrl) {
		this.title = title;
		this.time = time;
		this.comment = comment;
		this.preImgUrl = preImgUrl;
		this.collection = "";
		this.zan = "";
		this.play = "";
	}

	/**
	 * Counts form: the first argument is stored as collection, and the text fields are emptied.
	 */
	public JyhdDetailsVo(String shoucan, String zan, String play) {
		this.title = "";
		this.time = "";
		this.comment = "";
		this.preImgUrl = "";
		this.collection = shoucan;
		this.zan = zan;
		this.play = play;
	}

	public JyhdDetailsVo(RMHTCommentVo commentList) {
		this.title = "";
		this.time = "";
		this.comment = "";
		this.preImgUrl = "";
		this.collection = "";
		this.zan = "";
		this.play = "";
		this.commentList = commentList;
	}

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getComment() {
		return comment;
	}

	public String getPreImgUrl() {
		return preImgUrl;
	}

	public String getCollection() {
		return collection;
	}

	public void setCollection(String shoucan) {
		this.collection = shoucan;
	}

	public String getZan() {
		return zan;
	}

	public void setZan(String zan) {
		this.zan = zan;
	}

	public String getPlay() {
		return play;
	}

	public RMHTCommentVo getCommentList() {
		return commentList;
	}
	
	/**
	 * Reads the same field as getZan, just as getCollectionCount reads the same field as
	 * getCollection.
	 */
	public String getLikeCount(){
		return this.zan;
	}
	
	public String getCollectionCount(){
		return this.collection;
	}

	@Override
	public String toString() {
		// Prints collection under the label shoucan, and a missing commentList shows as null
		// through string concatenation.
		return "JYHDDetailsVo [title=" + title + ", time=" + time + ", comment=" + comment + ", preimgurl=" + preImgUrl + ", shoucan="
				+ collection + ", zan=" + zan + ", play=" + play + ", commentList=" + commentList + "]";
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isLiked() {
		return liked;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}

	public boolean isCollected() {
		return collected;
	}

	public void setCollected(boolean collected) {
		this.collected = collected;
	}

}
