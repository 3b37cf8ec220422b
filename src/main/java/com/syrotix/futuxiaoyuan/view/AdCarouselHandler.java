/*
 * Shows the carousel page named by its shared page index whenever any message arrives. The
 * message's content is ignored.
 */
package com.syrotix.futuxiaoyuan.view;

import android.os.Handler;
import android.os.Message;

/**
 * 处理轮播
 * 
 */
final class AdCarouselHandler extends Handler {
  final ADCarouselView carousel;

  AdCarouselHandler(ADCarouselView carousel) {
    super();
    this.carousel = carousel;
  }

  @Override
  public final void handleMessage(Message msg) {
    carousel.viewPager.setCurrentItem(this.carousel.pageIndex);
  }
}
