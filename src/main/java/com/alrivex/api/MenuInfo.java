/*
 * Holds one sub-menu entry filled by Center.CheckUser. fup, fid and relayPort are not set there
 * and keep their defaults, and get always returns null.
 */
package com.alrivex.api;

public class MenuInfo {
	public int menuNo = -1;
	public String menuName = new String();
	public int isDevice = -1;
	public String deviceSn = new String();
	public int deviceCount = 0;
	public int onlineCount = 0;
	public int fup;
	public int fid;
	public String relayIp = new String();
	public int relayPort = 8080;

	public String get(String custom) {
		return null;
	}
}
