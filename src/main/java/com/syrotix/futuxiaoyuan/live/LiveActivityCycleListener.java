package com.syrotix.futuxiaoyuan.live;

import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Carousel callbacks for LiveActivity. A tap shows the item's content in a short toast, and image
 * loads go to the universal image loader.
 */
final class LiveActivityCycleListener implements CycleItemListener {
    final LiveActivity activity;

    LiveActivityCycleListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdItem item) {
        Toast.makeText(activity, "content->" + item.linkUrl, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void loadImage(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
