/*
 * Presents an inner PagerAdapter with one extra page at each end, so CycleViewPager can swipe past
 * either end and land on a copy of the opposite end's page.
 */
package com.syrotix.futuxiaoyuan.live;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class LoopPagerAdapter extends PagerAdapter {
    private PagerAdapter adapter;
    final CycleViewPager pager;

    public LoopPagerAdapter(CycleViewPager pager, PagerAdapter adapter) {
        this.pager = pager;
        this.adapter = adapter;
    }

    @Override
    public final int getCount() {
        // Three real pages make five: a copy of the last, the real three, then a copy of the
        // first.
        return adapter.getCount() + 2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The first and last pages mirror the last and first real pages.
        int realPosition;
        if (position == 0) {
            realPosition = adapter.getCount() - 1;
        } else if (position == adapter.getCount() + 1) {
            realPosition = 0;
        } else {
            // With 3 real pages, 0 maps to 2, 4 maps to 0, and 1 to 3 map to 0 to 2.
            realPosition = position - 1;
        }
        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, position, object);
    }
}
