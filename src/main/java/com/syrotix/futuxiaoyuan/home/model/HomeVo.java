/*
 * Wraps one home-screen row. The int type sits next to whichever content the row carries: an ad
 * list, a menu list, a single-image entry or a recommended entry, each set through its own setter.
 * The lists are raw ArrayLists, so their element type is not checked.
 */
package com.syrotix.futuxiaoyuan.home.model;

import java.util.ArrayList;

/**
 * 首页实体类
 */
public final class HomeVo {
	private ArrayList adVoList;
	private ArrayList homeMenuVoList;
	private HomeOnlyPhotoVo homeOnlyPhotoVo;
	/**
	 * Stays 0 until setType is called; no value is given a meaning in this class.
	 */
	private int type;
	private HomeTuijianVo homeTuijianVo;

	public ArrayList getAdVoList() {
		return adVoList;
	}

	public void setAdVoList(ArrayList adVoList) {
		this.adVoList = adVoList;
	}

	public void setHomeMenuVoList(ArrayList homeMenuVoList) {
		this.homeMenuVoList = homeMenuVoList;
	}

	public HomeOnlyPhotoVo getHomeOnlyPhotoVo() {
		return homeOnlyPhotoVo;
	}

	public void setHomeOnlyPhotoVo(HomeOnlyPhotoVo homeOnlyPhotoVo) {
		this.homeOnlyPhotoVo = homeOnlyPhotoVo;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public HomeTuijianVo getHomeTuijianVo() {
		return homeTuijianVo;
	}

	public void setHomeTuijianVo(HomeTuijianVo homeTuijianVo) {
		this.homeTuijianVo = homeTuijianVo;
	}

	@Override
	public String toString() {
		return "HomeVo [adVolist=" + adVoList + ", homeMenuVoList="
				+ homeMenuVoList + ", homeOnlyPhotoVo=" + homeOnlyPhotoVo
				+ ", homeTuijianVo=" + homeTuijianVo + ", type="
				+ type + "]";
	}
}
