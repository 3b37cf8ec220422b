/*
 * Wraps a native center-server client and turns its menu data into Java objects. Connect reports
 * the native init result as RES_OK or RES_FAIL. CheckUser checks the login and, when it succeeds,
 * asks the native side for the user's menu and builds one MenuInfo per sub-menu item.
 * GetDeviceList and GetDeviceCount then return what that call stored. init must run before
 * CheckUser, because it creates the list and name buffer that CheckUser fills.
 */
package com.alrivex.api;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Center {
	public static final int RES_OK = 0;
	public static final int RES_FAIL = -1;

	private ArrayList mdata;
	private byte[] device_name;
	private int user_menu;
	private int device_count;

	/**
	 * Creates the list and the 24-byte name buffer; CheckUser without a prior init throws a
	 * NullPointerException.
	 */
	public int init() {
		mdata = new ArrayList();
		device_name = new byte[24];
		return RES_OK;
	}

	public int uninit() {
		return RES_OK;
	}

	public int Connect(String ip, int port) {
		if (true == nativeInit(ip, port)) {
			return RES_OK;
		} else {
			return RES_FAIL;
		}
	}

	public int CheckUser(String user, String psd) {
		// Any result other than RES_OK is returned unchanged, and the previous list and count are
		// left as they were.
		int result = nativeCheckUser1(user, psd);
		if (result == RES_OK) {
			user_menu = nativeGetUserMenuNo();
			// The list is rebuilt from scratch on each successful login, so entries never pile up
			// across calls.
			mdata.clear();
			device_count = nativeGetSubMenu(user_menu);
			for (int nIndex = 0; nIndex < device_count; nIndex++) {
				MenuInfo menu = new MenuInfo();
				menu.menuNo = nativeGetSubMenuNo(nIndex);
				// The same buffer is reused for every item. The whole 24 bytes are decoded, so
				// whatever follows the name in the buffer becomes part of menuName.
				nativeGetSubMenuName(nIndex, device_name);
				try {
					menu.menuName = new String(device_name, "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				menu.isDevice = nativeGetSubMenuIsDevice(nIndex);
				menu.deviceSn = nativeGetSubMenuDeviceSn(nIndex);
				menu.deviceCount = nativeGetSubMenuDeviceCount(nIndex);
				menu.onlineCount = nativeGetSubMenuOnlineCount(nIndex);

				// A relay address is fetched only for entries flagged as devices (isDevice 1).
				if (menu.isDevice == 1) {
					menu.relayIp = nativeGetDeviceRelayNetwork(menu.deviceSn);
				}
				mdata.add(menu);
			}
			return RES_OK;

		} else {
			return result;
		}
	}

	public int GetDeviceCount() {
		return device_count;
	}

	public int GetVideoSize(String devsn) {
		return nativeGetVideoSize(devsn);
	}

	/**
	 * Size codes 0 and 1 give 352 and code 2 gives 704; any other code keeps 352.
	 */
	public int GetWidth(int size) {
		int w = 352;
		switch (size) {
		case 0:
			w = 352;
			break;
		case 1:
			w = 352;
			break;
		case 2:
			w = 704;
			break;

		}
		return w;
	}

	/**
	 * Paired with GetWidth, code 1 gives 352x288 and code 2 gives 704x576; code 0 and unknown
	 * codes give 352x352.
	 */
	public int GetHeight(int size) {
		int h = 352;
		switch (size) {
		case 0:
			h = 352;
			break;
		case 1:
			h = 288;
			break;
		case 2:
			h = 576;
			break;

		}
		return h;
	}

	/**
	 * Returns the live list, not a copy, and its contents change on the next successful CheckUser.
	 */
	public ArrayList GetDeviceList() {
		return mdata;
	}

	public String GetDeviceRelayIp(String devsn) {
		return nativeGetDeviceRelayNetwork(devsn);
	}

	public void PTZOption(String devsn, int channel, int action, int speed,
			String context, int time) {
		nativePTZOption(devsn, channel, action, speed, context, time);
	}

	private native boolean nativeInit(String centerip, int centerport);

	private native void nativeExit();

	private native int nativeCheckUser1(String user, String pwd);

	private native int nativeGetDeviceCount1();

	private native int nativeGetOnlineDeviceCount();

	private native int nativeGetUserMenuNo();

	private native void nativeGetUserMenuName(byte[] menu_name);

	private native int nativeGetSubMenu(int menu);

	private native int nativeGetSubMenuNo(int item);

	private native void nativeGetSubMenuName(int item, byte[] menu_name);

	private native int nativeGetSubMenuIsDevice(int item);

	private native String nativeGetSubMenuDeviceSn(int item);

	private native int nativeGetSubMenuDeviceCount(int item);

	private native int nativeGetSubMenuOnlineCount(int item);

	private native String nativeGetDeviceRelayNetwork(String devid);

	private native int nativeGetVideoSize(String devsn);

	private native void nativePTZOption(String devid, int channel, int action,
			int speed, String context, int time);
}
