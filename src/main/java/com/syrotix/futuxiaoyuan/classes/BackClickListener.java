package com.syrotix.futuxiaoyuan.classes;

import android.view.View;
import android.widget.LinearLayout;

final class BackClickListener implements View.OnClickListener {
  final CampusMonitoringActivity activity;

  BackClickListener(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // In portrait (retryCount 0) back finishes the activity; from landscape it returns to portrait
    // first.
    if (activity.retryCount == 0) {
      activity.finish();
      return;
    }
    activity.setRequestedOrientation(1);
    activity.getWindow().setFlags(1024, 1024);
    activity.videoDecoder.setLayoutParams(
        new LinearLayout.LayoutParams(activity.screenWidth, activity.screenWidth * 3 / 4));
    activity.previewImage.setImageResource(2130837616);
    activity.retryCount = 0;
  }
}
