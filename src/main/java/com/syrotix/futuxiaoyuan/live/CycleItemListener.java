/*
 * Callbacks a carousel uses to load page images and report taps.
 */
package com.syrotix.futuxiaoyuan.live;

import android.widget.ImageView;

public interface CycleItemListener {
    void loadImage(String imageUrl, ImageView imageView);

    void onItemClick(AdItem carouselItem);
}
