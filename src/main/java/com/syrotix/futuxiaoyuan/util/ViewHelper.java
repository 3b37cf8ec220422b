/*
 * Stores nothing; its constructor ignores the activity it is given.
 */
package com.syrotix.futuxiaoyuan.util;

import android.app.Activity;

/** Held by the event detail screen for its views; no member of it is called. */
public class ViewHelper {

	public ViewHelper(Activity activity) {
	}
}
