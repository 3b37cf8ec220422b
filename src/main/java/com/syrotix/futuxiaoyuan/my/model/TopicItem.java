/*
 * Public fields named after the reply's keys, copied across one by one. id is the caller's int;
 * all else stays a String.
 */
package com.syrotix.futuxiaoyuan.my.model;

/** A topic the user wrote or collected, under the server's field names. */
public class TopicItem {
	public int id;
	public String summary;
	public String readed;
	public String restype;
	public String resurl;
	public String datetime;
	public String zans;
	public String preimgurl;
	public String theme;
	public String collection;
	public String resid;
}
