/*
 * Immutable holder for one picture-and-text entry built by PhotoWordParser, keeping an image
 * address, an index and a text.
 */
package com.syrotix.futuxiaoyuan.event.model;

/**
 * 图文数据对象
 *
 */
public final class PhotoWordVo {

	private String imgUrl;
	/**
	 * Has no getter and appears only in toString.
	 */
	private String index;
	private String text;
	
	public PhotoWordVo(String imgUrl, String index, String text){
		this.imgUrl = imgUrl;
		this.index = index;
		this.text = text;
	}

	public String getImgUrl(){return imgUrl;}
	public String getText(){return text;}

	@Override
	public String toString() {
		return "PhotoWordVo [imgurl=" + imgUrl + ", index=" + index + ", text="
				+ text + ", getImgurl()=" + getImgUrl() + ", getIndex()="
				+ index + ", getText()=" + getText() + ", getClass()="
				+ getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
	
}
