/*
 * Click handler for the four monitoring tabs of CampusMonitoringActivity. A click on one tab sets
 * its slot image to the timeline drawable and the other three to timeline_nrs. It then sends the
 * activity's messageHandler a message whose arg1 is 4, 5, 6 or 7 for tabs one to four. Clicks from
 * any other view id change nothing.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Message;
import android.view.View;

import com.syrotix.futuxiaoyuan.R;

final class MonitoringTabListener implements View.OnClickListener {
	final CampusMonitoringActivity activity;

	MonitoringTabListener(CampusMonitoringActivity monitoringActivity) {
		activity = monitoringActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.LinearLayout_monitoring1:
			// After each click exactly one slot shows the selected drawable; for example, tab 3
			// lights slot3Image and dims slots 1, 2 and 4.
			activity.slot1Image.setImageResource(R.drawable.timeline);
			activity.slot2Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot3Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot4Image.setImageResource(R.drawable.timeline_nrs);
			// Only arg1 is set and what keeps its default 0, so arg1 alone tells the tabs apart.
			Message message1 = new Message();
			message1.arg1 = 4;
			activity.messageHandler.sendMessage(message1);
			return;
		case R.id.LinearLayout_monitoring2:
			activity.slot1Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot2Image.setImageResource(R.drawable.timeline);
			activity.slot3Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot4Image.setImageResource(R.drawable.timeline_nrs);
			Message message2 = new Message();
			message2.arg1 = 5;
			activity.messageHandler.sendMessage(message2);
			return;
		case R.id.LinearLayout_monitoring3:
			activity.slot1Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot2Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot3Image.setImageResource(R.drawable.timeline);
			activity.slot4Image.setImageResource(R.drawable.timeline_nrs);
			Message message3 = new Message();
			message3.arg1 = 6;
			activity.messageHandler.sendMessage(message3);
			return;
		case R.id.LinearLayout_monitoring4:
			activity.slot1Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot2Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot3Image.setImageResource(R.drawable.timeline_nrs);
			activity.slot4Image.setImageResource(R.drawable.timeline);
			Message message4 = new Message();
			message4.arg1 = 7;
			activity.messageHandler.sendMessage(message4);
			return;
		default:
			return;
		}
	}
}
