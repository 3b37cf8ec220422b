/*
 * Plain field holder for a banner row's views: an ImageCycleView carousel, four buttons, four
 * images and text. It has no behaviour of its own.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.live.ImageCycleView;

final class BannerViewHolder {
    ImageView badge;
    ImageCycleView bannerView;
    Button button1, button2, button3, button4;
    ImageView icon;
    ImageView image1, image2, image3, image4;
    TextView subtitleView;
    TextView titleView;
}
