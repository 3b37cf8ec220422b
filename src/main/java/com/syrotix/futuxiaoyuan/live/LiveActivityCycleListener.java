package com.syrotix.futuxiaoyuan.live;

import android.widget.ImageView;
import android.widget.Toast;

import com.a.a.b.f_2;

/**
 * Carousel callbacks for LiveActivity. A tap shows the item's content in a short toast, and image
 * loads go to f_2.a().
 */
final class LiveActivityCycleListener implements CycleItemListener {
    final LiveActivity activity;

    LiveActivityCycleListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(CarouselItem item) {
        Toast.makeText(activity, "content->" + item.content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void loadImage(String url, ImageView view) {
        f_2.a().a(url, view);
    }
}
