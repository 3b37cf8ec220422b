package com.syrotix.futuxiaoyuan.classes;

import android.view.View;
import android.widget.LinearLayout;

final class OrientationToggleClickListener implements View.OnClickListener {
  final CampusMonitoringActivity activity;

  OrientationToggleClickListener(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // retryCount tracks the orientation, 0 for portrait and 1 for landscape; any other value is
    // ignored.
    switch (activity.retryCount) {
      case 0:
        // 0 requests landscape. The player gets the sizes swapped relative to portrait, and the
        // 1024 fullscreen flag stays set in both orientations.
        activity.setRequestedOrientation(0);
        activity.getWindow().setFlags(1024, 1024);
        activity.videoDecoder.setLayoutParams(
            new LinearLayout.LayoutParams(activity.screenHeight, activity.screenWidth));
        activity.videoDecoder.requestLayout();
        activity.previewImage.setImageResource(2130837638);
        activity.retryCount = 1;
        break;
      case 1:
        activity.setRequestedOrientation(1);
        activity.getWindow().setFlags(1024, 1024);
        activity.videoDecoder.setLayoutParams(
            new LinearLayout.LayoutParams(activity.screenWidth, activity.screenWidth * 3 / 4));
        activity.previewImage.setImageResource(2130837616);
        activity.retryCount = 0;
        break;
      default:
        break;
    }
  }
}
