/*
 * Callbacks through which ScrollController reports a vertical scroll's start, steps, release and
 * stop.
 */
package com.syrotix.futuxiaoyuan.date.widget;

public interface ScrollListener {
    void onScrollBy(int distance);

    void onScrollStart();

    void onScrollStop();

    void onTouchRelease();
}
