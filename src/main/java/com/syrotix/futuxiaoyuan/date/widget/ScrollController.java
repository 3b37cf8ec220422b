/*
 * Turns touch events into step-by-step vertical scroll distances for a ScrollListener. Drags are
 * reported straight from ACTION_MOVE, while flings and settles run on a Scroller that
 * ScrollHandler steps, sharing the offset and Scroller fields with this class. A scroll runs
 * through beginScrolling, any number of onScrollBy calls, a release when the settle message
 * finishes, and endScrolling when the end message finishes.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

public final class ScrollController {
    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener
            gestureListener =
            new FlingGestureListener(this);
    private float lastTouchY;
    ScrollListener listener;
    Scroller scroller;
    private boolean scrolling;
    /**
     * ScrollHandler treats code 0 as the settle pass, which ends in onTouchUp, and any other code
     * as the end pass.
     */
    private final int MSG_SETTLE = 0;
    private final int MSG_END = 1;
    Handler scrollHandler = new ScrollHandler(this);

    /**
     * Last Scroller Y already reported; each handler step reports offset minus the new Y, so it is
     * reset to 0 whenever a scroll starts again at Y 0.
     */
    int offset;

    public ScrollController(Context context, ScrollListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    private Context context;

    /**
     * Animates from Y 0 to distance over 400 ms; because the handler reports offset minus currY,
     * the deltas add up to -distance, e.g. 30 gives a total of -30.
     */
    public final void smoothScrollBy(int distance) {
        scroller.forceFinished(true);
        offset = 0;
        scroller.startScroll(0, 0, 0, distance, 400);
        sendScrollMessage(MSG_SETTLE);
        beginScrolling();
    }

    public final void stopScroll() {
        scroller.forceFinished(true);
    }

    public final boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                scroller.forceFinished(true);
                cancelMessages();
                break;

            case MotionEvent.ACTION_MOVE:
                // The cast truncates, and lastTouchY moves only after a whole pixel is reported,
                // so sub-pixel moves build up across events instead of being dropped.
                int distanceY = (int) (event.getY() - lastTouchY);
                if (distanceY != 0) {
                    beginScrolling();
                    listener.onScrollBy(distanceY);
                    lastTouchY = event.getY();
                }
                break;
        }

        // A recognised fling makes the detector return true and defers release to the settle loop;
        // otherwise ACTION_UP releases at once.
        if (!gestureDetector.onTouchEvent(event) &&
                event.getAction() == MotionEvent.ACTION_UP) {
            onTouchUp();
        }

        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Keeps at most one scroll message pending by dropping any queued settle or end message first.
     */
    final void sendScrollMessage(int msg) {
        cancelMessages();

        scrollHandler.sendEmptyMessage(msg);
    }

    private void cancelMessages() {
        scrollHandler.removeMessages(MSG_SETTLE);
        scrollHandler.removeMessages(MSG_END);
    }

    /**
     * If onTouchRelease starts a smooth scroll, the end message sent here replaces its settle
     * message, and the handler steps that scroll under the end code until it finishes, then stops
     * scrolling.
     */
    final void onTouchUp() {
        listener.onTouchRelease();

        // if we don't have flinged, just finish the view
        sendScrollMessage(MSG_END);
    }

    /**
     * The scrolling flag makes the start and stop notifications fire once per scroll, however
     * often these methods are called.
     */
    private void beginScrolling() {
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStart();
        }
    }

    final void endScrolling() {
        if (scrolling) {
            listener.onScrollStop();
            scrolling = false;
        }
    }

}
