/*
 * Counterpart to DetailsTouchLockListener: on any touch it lets the ancestors of the scroll view's
 * parent intercept again. It returns false so the touched view still handles the event. The scroll
 * view is looked up on every touch, so it must be in the activity's current layout.
 */
package com.syrotix.futuxiaoyuan.event;

import android.view.MotionEvent;
import android.view.View;

import com.syrotix.futuxiaoyuan.R;

final class DetailsTouchReleaseListener implements View.OnTouchListener {
	final EventDetailsActivity activity;

	DetailsTouchReleaseListener(EventDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent motionEvent) {
		activity.findViewById(R.id.event_details_scrollView).getParent().requestDisallowInterceptTouchEvent(false);
		return false;
	}
}
