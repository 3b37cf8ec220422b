/*
 * Public fields named after the reply's lowercase keys, so a parser can copy each key into the
 * field of the same name. id is an int set by the caller; every other value is a String.
 */
package com.syrotix.futuxiaoyuan.my.model;

/** A collected or played resource (article, video or audio), under the server's field names. */
public class ImageTextCollectionItem {
	public int id;
	public String detail;
	public String restype;
	public String plays;
	public String zans;
	public String preimgurl;
	public String resduration;
	public String collection;
	public String resname;
	public String resid;
	public String timestamp;
	public String summary;
	public String resclass;
	public String subclass;
}
