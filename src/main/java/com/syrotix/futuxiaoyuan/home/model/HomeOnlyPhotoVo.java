/*
 * Holds one image entry for the home screen as plain strings, filled by the eight-argument
 * constructor or left empty by the no-argument one. Only the link and the image address can be
 * read back, and toString prints every field for logging.
 */
package com.syrotix.futuxiaoyuan.home.model;

/**
 * 首页只有照片的实体类
 */
public final class HomeOnlyPhotoVo {
	private String summary;
	private String index;
	private String title;
	private String resid;
	private String adurl;
	private String adtype;
	private String showtime;
	private String imgurl;
	private String preimgurl;
	private String isNew;

	/**
	 * Each argument goes to the field of the same name, in order. All of them are String, so a
	 * caller that swaps two arguments gets no compile error.
	 */
	public HomeOnlyPhotoVo(String summary, String index, String title, String resid,
			String adurl, String adtype, String showtime, String imgurl) {
		this.summary = summary;
		this.index = index;
		this.title = title;
		this.resid = resid;
		this.adurl = adurl;
		this.adtype = adtype;
		this.showtime = showtime;
		this.imgurl = imgurl;
	}

	public HomeOnlyPhotoVo() {

	}

	public String getAdurl() {
		return adurl;
	}

	public String getImgurl() {
		return imgurl;
	}

	@Override
	public String toString() {
		return "HomeOnlyPhotoVo [summary=" + summary + ", index=" + index
				+ ", title=" + title + ", resid=" + resid + ", adurl=" + adurl
				+ ", adtype=" + adtype + ", showtime=" + showtime +
				", imgurl=" + imgurl +
		", preimgurl=" + preimgurl + ", isNew=" + isNew + "]";
	}
}
