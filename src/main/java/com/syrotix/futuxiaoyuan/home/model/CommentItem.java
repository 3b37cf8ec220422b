/*
 * Each constructor fills only the fields of one row kind and leaves the others null. The row's
 * kind is not set by any constructor and must be given afterwards through setType. The counts and
 * the liked and collected flags are the only values changed after construction, so the counts row
 * can follow the user's toggles.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * A row of the article detail list: type 1 the article itself, type 2 its counts with the user's
 * like and collect state, type 3 a comment.
 */
public class CommentItem {
	/**
	 * Stays 0 until setType is called, because no constructor sets it, so a caller that forgets
	 * setType gets a row of none of the three kinds.
	 */
	private int type;
	private String title;
	private String time;
	private String content;
	private String imageUrl;
	private String collectCount;
	private String likeCount;
	private String playCount;
	private boolean liked;
	private boolean collected;
	private RMHTCommentVo author;

	/**
	 * Builds the article row; the count fields and author stay null.
	 */
	public CommentItem(String title, String time, String content, String imageUrl) {
		this.title = title;
		this.time = time;
		this.content = content;
		this.imageUrl = imageUrl;
	}

	/**
	 * Builds the counts row; liked and collected start false until they are set from the user's
	 * state.
	 */
	public CommentItem(String collectCount, String likeCount, String playCount) {
		this.collectCount = collectCount;
		this.likeCount = likeCount;
		this.playCount = playCount;
	}

	/**
	 * Builds a comment row that holds only the comment object.
	 */
	public CommentItem(RMHTCommentVo author) {
		this.author = author;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/** The read count, shown beside the play icon. */
	public String getPlayCount() {
		return playCount;
	}

	public String getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(String collectCount) {
		this.collectCount = collectCount;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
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

	public RMHTCommentVo getAuthor() {
		return author;
	}
}
