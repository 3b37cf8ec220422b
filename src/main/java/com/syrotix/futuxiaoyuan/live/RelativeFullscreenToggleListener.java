package com.syrotix.futuxiaoyuan.live;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The same toggle for relativePlayerLayout. Any state other than 0 is treated as landscape and
 * switches back to portrait.
 */
final class RelativeFullscreenToggleListener implements View.OnClickListener {
    final LiveDetailActivity activity;

    RelativeFullscreenToggleListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.orientationState == 0) {
            activity.setRequestedOrientation(0);
            activity.getWindow().setFlags(1024, 1024);
            activity.relativePlayerLayout.setLayoutParams(new RelativeLayout.LayoutParams(activity.screenHeight, activity.screenWidth));
            activity.relativeFullscreenButton.setImageResource(2130837638);
            activity.orientationState = 1;
            return;
        }
        activity.setRequestedOrientation(1);
        activity.getWindow().setFlags(1024, 1024);
        // A 4:3 portrait box, for example 720 wide gives 540 high.
        activity.relativePlayerLayout.setLayoutParams(new RelativeLayout.LayoutParams(activity.screenWidth, (activity.screenWidth * 3) / 4));
        activity.relativeFullscreenButton.setImageResource(2130837616);
        activity.orientationState = 0;
    }
}
