/*
 * Messages logged before init are dropped; after init, each one goes to Android's debug log under
 * the tag futuxiaoyuan.
 */
package com.syrotix.futuxiaoyuan.util;

import android.util.Log;

/** The app's debug log, switched on at start. */
public final class AppInitializer {
	private static boolean enabled;

	private AppInitializer() {
	}

	public static void init() {
		enabled = true;
	}

	public static void log(String message) {
		if (enabled) {
			Log.d("futuxiaoyuan", message);
		}
	}
}
