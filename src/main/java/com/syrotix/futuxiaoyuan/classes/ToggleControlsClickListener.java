package com.syrotix.futuxiaoyuan.classes;

import android.view.View;

final class ToggleControlsClickListener implements View.OnClickListener {
  final CampusMonitoringActivity activity;

  ToggleControlsClickListener(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // slotIndex flips between 0 and 1; 8 is View.GONE and 0 is View.VISIBLE, so both containers
    // hide and show together.
    if (activity.slotIndex == 0) {
      activity.slot0Container.setVisibility(8);
      activity.slot1Container.setVisibility(8);
      activity.slotIndex = 1;
    } else {
      activity.slot0Container.setVisibility(0);
      activity.slot1Container.setVisibility(0);
      activity.slotIndex = 0;
    }
  }
}
