/*
 * Wraps one SharedPreferences file and a single shared editor; every write commits at once, and
 * every text read returns "" for a missing key.
 */
package com.syrotix.futuxiaoyuan.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and the chosen class, kept in the preferences "userInfo" that login writes
 * (userid, password, loginStatus, schoolid, classid, usertype, ...). A class picked on the class
 * tab (class_select_*) takes the place of the login's school and class once the choice is
 * confirmed (setRefreshed).
 */
public class UserSession {
	/**
	 * Public, so callers may read or write keys directly, past these methods.
	 */
	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	public UserSession(Context context) {
		this.preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		this.editor = preferences.edit();
	}

	private String get(String key) {
		return preferences.getString(key, "");
	}

	private void put(String key, String value) {
		editor.putString(key, value);
		// commit writes synchronously on the calling thread, so each setter returns with the value
		// saved.
		editor.commit();
	}

	public String getUserId() {
		return get("userid");
	}

	public String getUserName() {
		return get("username");
	}

	public String getUserType() {
		return get("usertype");
	}

	public String getToken() {
		return get("token");
	}

	public String getSchoolId() {
		// With class_login true, a class-tab choice of school 12 wins over the login's school 7;
		// with it false, the result is 7.
		return isLoggedIn() ? get("class_select_schoolid") : get("schoolid");
	}

	public String getClassId() {
		return isLoggedIn() ? get("class_select_classid") : get("classid");
	}

	/**
	 * Always the login's school, whatever the class tab holds.
	 */
	public String getLoginSchoolId() {
		return get("schoolid");
	}

	public String getRoleSchoolId() {
		return get("class_select_schoolid");
	}

	public String getProvince() {
		return get("province");
	}

	public String getCity() {
		return get("city");
	}

	public String getCounty() {
		// Reads the same key as getDistrict.
		return get("district");
	}

	public String getDistrict() {
		return get("district");
	}

	public void setProvince(String province) {
		put("province", province);
	}

	public void setCity(String city) {
		put("city", city);
	}

	public void setDistrict(String district) {
		put("district", district);
	}

	/** Whether a class has been chosen on the class tab. */
	public boolean isLoggedIn() {
		return preferences.getBoolean("class_login", false);
	}

	public void setLoggedIn(boolean chosen) {
		editor.putBoolean("class_login", chosen);
		editor.commit();
	}

	public void setRefreshed(boolean chosen) {
		// Same flag as setLoggedIn; both names write class_login.
		setLoggedIn(chosen);
	}

	/** The class-switch button shows once a class has been chosen. */
	public boolean canSwitchClass() {
		return isLoggedIn();
	}

	/** The last category order, channel or tab a list screen showed. */
	public void saveOrder(String order) {
		// One key serves all three setters, so saveOrder, setChannel and setTab overwrite each
		// other.
		put("order", order);
	}

	public void setChannel(String channel) {
		saveOrder(channel);
	}

	public void setTab(String tab) {
		saveOrder(tab);
	}
}
