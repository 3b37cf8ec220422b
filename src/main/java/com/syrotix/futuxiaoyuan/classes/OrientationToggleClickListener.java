package com.syrotix.futuxiaoyuan.classes;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.syrotix.futuxiaoyuan.R;

final class OrientationToggleClickListener implements View.OnClickListener {
  final CampusMonitoringActivity activity;

  OrientationToggleClickListener(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // orientation tracks the orientation, 0 for portrait and 1 for landscape; any other value is
    // ignored.
    switch (activity.orientation) {
      case 0:
        // 0 requests landscape. The player gets the sizes swapped relative to portrait, and the
        // fullscreen flag stays set in both orientations.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.videoDecoder.setLayoutParams(
            new LinearLayout.LayoutParams(activity.screenHeight, activity.screenWidth));
        activity.videoDecoder.requestLayout();
        activity.previewImage.setImageResource(R.drawable.image_small_screen);
        activity.orientation = 1;
        break;
      case 1:
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.videoDecoder.setLayoutParams(
            new LinearLayout.LayoutParams(activity.screenWidth, activity.screenWidth * 3 / 4));
        activity.previewImage.setImageResource(R.drawable.image_full_screen);
        activity.orientation = 0;
        break;
      default:
        break;
    }
  }
}
