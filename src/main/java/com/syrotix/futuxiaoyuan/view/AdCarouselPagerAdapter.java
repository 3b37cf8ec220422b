/*
 * Supplies the carousel's pager with its pages. The page count follows the ad list, each page is
 * the prebuilt image view at the same position, and a tap on a page opens that ad through a click
 * listener. No state is saved or restored across configuration changes.
 */
package com.syrotix.futuxiaoyuan.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrotix.futuxiaoyuan.model.AdVo;

/**
 * 处理广告滑动
 * 
 */
final class AdCarouselPagerAdapter extends PagerAdapter {
  final ADCarouselView carousel;

  private AdCarouselPagerAdapter(ADCarouselView carousel) {
    this.carousel = carousel;
  }

  AdCarouselPagerAdapter(ADCarouselView carousel, byte unused) {
    this(carousel);
  }

  @Override
  public final int getCount() {
    // The count comes from the ad list while pages come from the image list, so the two lists must
    // be the same length for every position to resolve.
    return carousel.adList == null ? 0 : carousel.adList.size();
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    ImageView currImageView = null;
    try {
      currImageView = carousel.imageViews.get(position);
      ((ViewPager) container).addView(currImageView);
      AdVo adVo = carousel.adList.get(position);
      currImageView.setOnClickListener(new AdClickListener(this, adVo));
    } catch (Exception e) {
      e.printStackTrace();
      currImageView = null;
    }
    return currImageView;
  }

  @Override
  public final void destroyItem(View container, int position, Object object) {
    ((ViewPager) container).removeView((View) object);
  }

  @Override
  public final boolean isViewFromObject(View container, Object object) {
    // This works because instantiateItem returns the page view itself as its key.
    return container == object;
  }

  @Override
  public final void restoreState(Parcelable pa, ClassLoader loader) {
  }

  @Override
  public final Parcelable saveState() {
    return null;
  }

  @Override
  public final void startUpdate(View container) {
  }

  @Override
  public final void finishUpdate(View container) {
  }
}
