/*
 * Steps the controller's Scroller once per message, forwards the change in Y to the listener, and
 * posts the same code again until the Scroller is finished.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.os.Handler;
import android.os.Message;

final class ScrollHandler extends Handler {
    ScrollHandler(ScrollController controller) {
        this.controller = controller;
    }

    final ScrollController controller;

    @Override
    public final void handleMessage(Message msg) {
        controller.scroller.computeScrollOffset();
        int currY = controller.scroller.getCurrY();
        // Example: offset 10 and currY 25 give a delta of -15, and offset becomes 25.
        int delta = controller.offset - currY;
        controller.offset = currY;
        if (delta != 0) {
            controller.listener.onScrollBy(delta);
        }

        // Forces the Scroller finished as soon as currY equals its final Y, so the loop ends on
        // that step.
        if (Math.abs(currY - controller.scroller.getFinalY()) <= 0) {
            currY = controller.scroller.getFinalY();
            controller.scroller.forceFinished(true);
        }
        // A finished settle pass (code 0) releases through onTouchUp, which queues the end pass,
        // and a finished end pass stops the scroll.
        if (!controller.scroller.isFinished()) {
            controller.scrollHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            controller.onTouchUp();
        } else {
            controller.endScrolling();
        }
    }

}
