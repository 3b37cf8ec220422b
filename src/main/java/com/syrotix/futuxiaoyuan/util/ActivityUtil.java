/*
 * Each of the four methods only adds the activity to the shared ActivityManager list; registering
 * an activity again moves it to the end.
 */
package com.syrotix.futuxiaoyuan.util;

import android.app.Activity;

/** Registers a screen with the ActivityManager; the four names are the ones screens call. */
public final class ActivityUtil {

	private ActivityUtil() {
	}

	public static void addActivity(Activity activity) {
		ActivityManager.getInstance().addActivity(activity);
	}

	public static void setupActivity(Activity activity) {
		addActivity(activity);
	}

	public static void init(Activity activity) {
		addActivity(activity);
	}

	public static void applyTheme(Activity activity) {
		addActivity(activity);
	}
}
