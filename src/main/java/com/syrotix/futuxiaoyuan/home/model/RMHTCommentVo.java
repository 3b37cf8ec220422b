/*
 * Holds one comment as strings. The four-argument constructor fills the avatar address, the text,
 * the user id and the user name, which is what CommentListParser passes. Several getters are
 * aliases: getContent and getDesc both return the comment text, getAvatarUrl returns the avatar
 * address, and getTitle, getRole and getTime all return the name field.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 评论实体类
 */
public final class RMHTCommentVo {
	private String headimgurl;
	private String comment;
	private String userid;
	private String username;
	private String name;
	private String zan;
	private String preimgurl;

	public RMHTCommentVo(String headimgurl, String comment,
			String userid, String username) {
		this.headimgurl = headimgurl;
		this.comment = comment;
		this.userid = userid;
		this.username = username;
	}

	public RMHTCommentVo() {
		
	}
	
	public String getUsername() {
		return username;
	}

	public String getComment() {
		return comment;
	}

	public String getZan() {
		return zan;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	/**
	 * Reads username rather than the name field, so it returns the user name passed to the
	 * constructor.
	 */
	public String getName() {
		return username;
	}

	public String getContent() {
		return comment;
	}

	public String getDesc() {
		return comment;
	}

	public String getAvatarUrl() {
		return headimgurl;
	}

	/** The commenter's title; comment rows from the server carry none, so it is the unset name. */
	public String getTitle() {
		return name;
	}

	public String getRole() {
		return name;
	}

	public String getTime() {
		return name;
	}

	@Override
	public String toString() {
		return "RMHTCommentVo [headimgurl=" + headimgurl + ", comment="
				+ comment + ", userid=" + userid + ", username=" + username
				+ ", name=" + name + ", zan=" + zan + ", preimgurl="
				+ preimgurl + "]";
	}

}
