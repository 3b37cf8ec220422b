/*
 * Holds every registered activity until exit finishes them all and empties the list.
 */
package com.syrotix.futuxiaoyuan.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open activities, so that exit can finish them all. */
public class ActivityManager {
	private static ActivityManager instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// Removing first keeps one entry per activity and moves a re-registered one to the end.
		activities.remove(activity);
		activities.add(activity);
	}

	public void exit() {
		// Iterating over a copy keeps the loop unaffected by changes to the list while activities
		// finish.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}

	public void exitApp() {
		exit();
	}
}
