/*
 * Switches the detail screen's player between landscape full screen and portrait. orientationState
 * 0 means portrait and 1 means landscape, and each click flips it, resizes playerView and swaps
 * the button icon.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.syrotix.futuxiaoyuan.R;

final class LinearFullscreenToggleListener implements View.OnClickListener {
    final LiveDetailActivity activity;

    LinearFullscreenToggleListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (activity.orientationState) {
            case 0:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The width takes screenHeight and the height takes screenWidth, so the screen's
                // sides are swapped for the rotated view.
                activity.playerView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenHeight, activity.screenWidth));
                activity.linearFullscreenButton.setImageResource(R.drawable.image_small_screen);
                activity.playerView.requestLayout();
                activity.orientationState = 1;
                return;
            case 1:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The height is three quarters of the width, multiplied before dividing; a width
                // of 720 gives 540.
                activity.playerView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenWidth, (activity.screenWidth * 3) / 4));
                activity.linearFullscreenButton.setImageResource(R.drawable.image_full_screen);
                activity.orientationState = 0;
                return;
            // Any other state leaves everything unchanged.
            default:
                return;
        }
    }
}
