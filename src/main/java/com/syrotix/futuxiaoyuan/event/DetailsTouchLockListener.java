/*
 * On any touch, tells the touched view's ancestors not to intercept the gesture, then returns
 * false so the view itself still receives and handles the event.
 */
package com.syrotix.futuxiaoyuan.event;

import android.view.MotionEvent;
import android.view.View;

final class DetailsTouchLockListener implements View.OnTouchListener {
	final EventDetailsActivity activity;

	DetailsTouchLockListener(EventDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent motionEvent) {
		v.getParent().requestDisallowInterceptTouchEvent(true);
		return false;
	}
}
