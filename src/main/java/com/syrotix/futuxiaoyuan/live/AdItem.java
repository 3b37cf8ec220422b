/*
 * Holds a banner picture address and a link address as public fields. setImgUrl and setAdUrl only
 * forward to setImageUrl and setLinkUrl, and getUrl and getWebUrl both return linkUrl.
 */
package com.syrotix.futuxiaoyuan.live;

/**
 * One picture of an ImageCycleView banner and the address it leads to. Screens set
 * them under the names of their own ad data.
 */
public class AdItem {
	public String imageUrl;
	public String linkUrl;

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImgUrl(String imageUrl) {
		setImageUrl(imageUrl);
	}

	public void setLinkUrl(String url) {
		this.linkUrl = url;
	}

	public void setAdUrl(String url) {
		setLinkUrl(url);
	}

	public String getUrl() {
		return linkUrl;
	}

	public String getWebUrl() {
		return linkUrl;
	}
}
