/*
 * Sends one DOWN, MOVE, UP sequence to a view at x = 50, moving from fromY to toY over 100 ms of
 * event time; fromY below toY pulls down, fromY above toY pulls up.
 */
package com.syrotix.futuxiaoyuan.host;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger pulling a view down (refresh) or up (load more). */
public final class Gestures {

	private Gestures() {
	}

	public static void pull(View view, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, toY, 0));
	}
}
