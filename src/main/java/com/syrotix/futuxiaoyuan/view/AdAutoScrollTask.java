/*
 * Advances the carousel's page index by one, wrapping back to 0 after the last image, and then
 * posts an empty message so that the carousel's handler shows that page.
 */
package com.syrotix.futuxiaoyuan.view;

/**
 * 广告自动滚动
 * 
 */
final class AdAutoScrollTask implements Runnable {
	final ADCarouselView carousel;

	private AdAutoScrollTask(ADCarouselView carousel) {
		this.carousel = carousel;
	}

	AdAutoScrollTask(ADCarouselView carousel, byte unused) {
		this(carousel);
	}

	public final void run() {
		synchronized (carousel.viewPager) {
			carousel.pageIndex = (carousel.pageIndex + 1)
					% carousel.imageViews.size();
			carousel.handler.obtainMessage().sendToTarget();
		}
	}
}
