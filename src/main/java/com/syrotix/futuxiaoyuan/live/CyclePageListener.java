/*
 * Keeps ImageCycleView's dot indicator and currentPosition in step with the pager, and restarts
 * auto-scroll whenever scrolling comes to rest. currentPosition is the same field AutoScrollTask
 * steps forward, so a swipe changes where the next automatic step starts.
 */
package com.syrotix.futuxiaoyuan.live;

import android.support.v4.view.ViewPager;
import com.syrotix.futuxiaoyuan.R;

final class CyclePageListener implements ViewPager.OnPageChangeListener {
    final ImageCycleView view;

    CyclePageListener(ImageCycleView view) {
        this.view = view;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 is ViewPager's idle state.
        switch (state) {
            case 0:
                view.startAutoScroll();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Pages 0 and length + 1 are wrap-around copies; only real pages update the dots.
        if (position != 0 && position != view.dots.length + 1) {
            // Pager page p maps to dot p - 1; with 3 dots, page 2 highlights dots[1] and resets
            // the other two.
            view.currentPosition = position;
            position--;
            view.dots[position].setBackgroundResource(R.drawable.icon_point_pree);
            for (int i = 0; i < view.dots.length; i++) {
                if (position != i) {
                    view.dots[i].setBackgroundResource(R.drawable.icon_point);
                }
            }
        }
    }
}
