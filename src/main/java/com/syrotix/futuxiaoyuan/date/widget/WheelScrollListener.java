/*
 * Applies ScrollController callbacks to a WheelView: steps move the wheel, a release settles any
 * leftover offset through the controller, and stop clears the offset and redraws.
 */
package com.syrotix.futuxiaoyuan.date.widget;

final class WheelScrollListener implements ScrollListener {

    final WheelView wheel;

    WheelScrollListener(WheelView  wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void onScrollStart() {
        wheel.dragging = true;
        wheel.notifyScrollingStarted();
    }

    @Override
    public final void onScrollBy(int distanceY) {
        wheel.doScroll(distanceY);

        int height = wheel.getHeight();
        // Keeps scrollOffset within plus or minus the view height, and reaching either bound also
        // halts any running fling or settle.
        if (wheel.scrollOffset > height) {
            wheel.scrollOffset= height;
            wheel.scroller.stopScroll();
        } else if(wheel.scrollOffset < -height) {
            wheel.scrollOffset= -height;
            wheel.scroller.stopScroll();
        }

    }

    @Override
    public final void onScrollStop() {
        if (wheel.dragging) {
            wheel.notifyScrollingStopped();
            wheel.dragging = false;
        }

        // Runs on every stop, even when no drag was flagged, so the wheel always redraws from a
        // zero offset.
        wheel.scrollOffset = 0;
        wheel.invalidate();

    }

    @Override
    public final void onTouchRelease() {
        // Offsets of 1 px or less are not animated; the end pass that onTouchUp queues next zeroes
        // them in onScrollStop if a scroll was in progress.
        if (Math.abs(wheel.scrollOffset) > 1) {
            wheel.scroller.smoothScrollBy(wheel.scrollOffset);
        }
    }

}
