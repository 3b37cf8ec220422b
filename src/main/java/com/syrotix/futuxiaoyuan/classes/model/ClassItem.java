/*
 * Holds four strings fixed at construction. getTitle and getName both return the name and
 * getSubtitle returns the address, so the class fits list rows that read a title and a subtitle.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/** A school in the region search: its address, id, picture and name. */
public class ClassItem {
	private String address;
	private String id;
	private String imageUrl;
	private String name;

	public ClassItem(String address, String id, String imageUrl, String name) {
		this.address = address;
		this.id = id;
		this.imageUrl = imageUrl;
		this.name = name;
	}

	public String getTitle() {
		return name;
	}

	public String getSubtitle() {
		return address;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
