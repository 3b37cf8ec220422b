/*
 * Feeds flings into the ScrollController: drags are left to the controller's own ACTION_MOVE
 * handling, while a fling restarts the shared Scroller from Y 0 and starts the settle loop in
 * ScrollHandler.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends
        GestureDetector.SimpleOnGestureListener {
    FlingGestureListener(ScrollController controller) {
        this.controller = controller;
    }

    final ScrollController controller;

    /**
     * Returning true with no work keeps drag reporting in ScrollController.onTouchEvent alone.
     */
    @Override
    public final boolean onScroll(MotionEvent e1,
                                  MotionEvent e2,
                                  float distanceX,
                                  float distanceY) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1,
                                 MotionEvent e2,
                                 float velocityX,
                                 float velocityY) {
        controller.offset = 0;
        // The velocity is negated because ScrollHandler reports offset minus currY, so a downward
        // fling drives currY negative and yields positive deltas, like a downward drag.
        controller.scroller.fling(
                0, controller.offset, 0, (int) -velocityY,
                0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        controller.sendScrollMessage(0);
        // Returning true makes the detector report ACTION_UP as consumed, so release waits until
        // the settle loop ends and calls onTouchUp.
        return true;
    }

}
