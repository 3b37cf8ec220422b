/*
 * Advances ImageCycleView's carousel by one page per run, and does nothing while dots is null.
 */
package com.syrotix.futuxiaoyuan.live;

final class AutoScrollTask implements Runnable {
    final ImageCycleView view;

    AutoScrollTask(ImageCycleView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.dots != null) {
            ImageCycleView imageCycleView = view;
            int i = imageCycleView.currentPosition + 1;
            imageCycleView.currentPosition = i;
            // With 3 dots, stepping past page 3 gives 4, the wrap copy, so the position resets to
            // 1.
            if (i == view.dots.length + 1) {
                view.currentPosition = 1;
            }
            view.viewPager.setCurrentItem(view.currentPosition);
        }
    }
}
