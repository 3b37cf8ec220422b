/*
 * Back button of CampusMonitoringActivity. In portrait it closes the activity; in landscape it
 * puts the player back into its portrait layout.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.syrotix.futuxiaoyuan.R;

final class BackClickListener implements View.OnClickListener {
  final CampusMonitoringActivity activity;

  BackClickListener(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // In portrait (orientation 0) back finishes the activity; from landscape it returns to portrait
    // first.
    if (activity.orientation == 0) {
      activity.finish();
      return;
    }
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // The fullscreen flag is set again here, so the window stays fullscreen in portrait too.
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // In portrait the player fills the width at a 4:3 height: a width of 1080 gives 1080 * 3 / 4 =
    // 810.
    activity.videoDecoder.setLayoutParams(
        new LinearLayout.LayoutParams(activity.screenWidth, activity.screenWidth * 3 / 4));
    activity.previewImage.setImageResource(R.drawable.image_full_screen);
    // With orientation reset to 0, the next click finishes the activity.
    activity.orientation = 0;
  }
}
