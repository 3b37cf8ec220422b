/*
 * Click handler that hides or shows slot0Container and slot1Container together. slotIndex records
 * which state they are in.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.view.View;

final class ToggleControlsClickListener implements View.OnClickListener {
  final CampusMonitoringActivity activity;

  ToggleControlsClickListener(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // slotIndex 0 means shown. Any other value shows both containers and resets slotIndex to 0.
    if (activity.slotIndex == 0) {
      activity.slot0Container.setVisibility(View.GONE);
      activity.slot1Container.setVisibility(View.GONE);
      activity.slotIndex = 1;
    } else {
      activity.slot0Container.setVisibility(View.VISIBLE);
      activity.slot1Container.setVisibility(View.VISIBLE);
      activity.slotIndex = 0;
    }
  }
}
