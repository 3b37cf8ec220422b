/*
 * Toggles the detail screen's relativePlayerLayout between landscape full screen and portrait.
 * orientationState 0 switches to landscape and becomes 1; any other value switches back to
 * portrait and becomes 0.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import com.syrotix.futuxiaoyuan.R;

final class RelativeFullscreenToggleListener implements View.OnClickListener {
    final LiveDetailActivity activity;

    RelativeFullscreenToggleListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.orientationState == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // screenHeight becomes the width and screenWidth the height, to fit the rotated
            // screen.
            activity.relativePlayerLayout.setLayoutParams(new RelativeLayout.LayoutParams(activity.screenHeight, activity.screenWidth));
            activity.relativeFullscreenButton.setImageResource(R.drawable.image_small_screen);
            activity.orientationState = 1;
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The height is width * 3 / 4 in integer math, so a width of 1080 gives 810.
        activity.relativePlayerLayout.setLayoutParams(new RelativeLayout.LayoutParams(activity.screenWidth, (activity.screenWidth * 3) / 4));
        activity.relativeFullscreenButton.setImageResource(R.drawable.image_full_screen);
        activity.orientationState = 0;
    }
}
