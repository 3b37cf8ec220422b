/*
 * Public fields named after the reply's keys, copied across one by one. id is the caller's int;
 * all else stays a String.
 */
package com.syrotix.futuxiaoyuan.my.model;

/** A collected baby work, under the server's field names. */
public class PhotoItem {
	public int id;
	public String date;
	public String restype;
	public String classid;
	public String zans;
	public String preimgurl;
	public String author;
	public String collection;
	public String schoolid;
	public String resid;
	public String worksurl;
	public String readed;
}
