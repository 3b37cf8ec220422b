/*
 * Wraps a page listener for CycleViewPager and forwards every event to it. When scrolling goes
 * idle on one of the two wrap-around pages, it jumps without animation to the real page that page
 * mirrors. It remembers the last selected page so it knows where the pager settled.
 */
package com.syrotix.futuxiaoyuan.live;

import android.support.v4.view.ViewPager;

final class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
    final CycleViewPager pager;
    private int currentPosition;
    private ViewPager.OnPageChangeListener listener;

    public LoopPageChangeListener(CycleViewPager pager, ViewPager.OnPageChangeListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The wrapped listener hears idle first; the jump then gives it a new onPageSelected with
        // the real page.
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
        // Once scrolling settles on a wrap-around page, jump silently to the matching real page.
        if (state == 0) {
            // With 3 real pages the loop count is 5, so resting on 4 jumps to 1 and resting on 0
            // jumps to 3.
            if (currentPosition == pager.loopAdapter.getCount() - 1) {
                pager.setCurrentItem(1, false);
            } else if (currentPosition == 0) {
                pager.setCurrentItem(pager.loopAdapter.getCount() - 2, false);
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        currentPosition = position;
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }
}
