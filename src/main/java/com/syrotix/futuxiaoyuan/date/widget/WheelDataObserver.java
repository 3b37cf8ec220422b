/*
 * Rebuilds the WheelView's item views when its data set changes, passing false for a change and
 * true when the data is invalidated.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.database.DataSetObserver;

final class WheelDataObserver extends DataSetObserver {

    final WheelView wheel;
    WheelDataObserver(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void onChanged() {
        wheel.resetViews(false);
    }

    @Override
    public final void onInvalidated() {
        wheel.resetViews(true);
    }


}
