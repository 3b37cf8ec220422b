package com.syrotix.futuxiaoyuan.live;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Toggles playerView between landscape full screen (orientationState 1) and portrait (0); any
 * other state does nothing.
 */
final class LinearFullscreenToggleListener implements View.OnClickListener {
    final LiveDetailActivity activity;

    LinearFullscreenToggleListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (activity.orientationState) {
            case 0:
                // Orientation 0 is SCREEN_ORIENTATION_LANDSCAPE, and 1024 is FLAG_FULLSCREEN.
                activity.setRequestedOrientation(0);
                activity.getWindow().setFlags(1024, 1024);
                // Width and height are swapped to fill the screen in landscape.
                activity.playerView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenHeight, activity.screenWidth));
                activity.linearFullscreenButton.setImageResource(2130837638);
                activity.playerView.requestLayout();
                activity.orientationState = 1;
                return;
            case 1:
                activity.setRequestedOrientation(1);
                activity.getWindow().setFlags(1024, 1024);
                // Portrait height is three quarters of the width, for example 1080 wide gives 810
                // high.
                activity.playerView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenWidth, (activity.screenWidth * 3) / 4));
                activity.linearFullscreenButton.setImageResource(2130837616);
                activity.orientationState = 0;
                return;
            default:
                return;
        }
    }
}
