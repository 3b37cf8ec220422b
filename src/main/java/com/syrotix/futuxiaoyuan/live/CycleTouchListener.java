/*
 * Pauses the carousel's auto-scroll while a finger is on it and resumes it when the finger lifts.
 */
package com.syrotix.futuxiaoyuan.live;

import android.view.MotionEvent;
import android.view.View;

final class CycleTouchListener implements View.OnTouchListener {
    final ImageCycleView view;

    CycleTouchListener(ImageCycleView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 1 is MotionEvent.ACTION_UP; every other action, move included, stops scrolling.
            case 1:
                view.startAutoScroll();
                break;
            default:
                view.stopAutoScroll();
                break;
        }
        // Returning false leaves the event to the pager, so swipes still work.
        return false;
    }
}
