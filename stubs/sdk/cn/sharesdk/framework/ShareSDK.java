// Stand-in for ShareSDK, which no registry serves: the members the app calls.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {
	/**
	 * Does nothing here; ShareSDK's initSDK sets the SDK up.
	 */
	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}
}
