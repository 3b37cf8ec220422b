/*
 * Drives the start page countdown: each message 0 decrements secondsLeft, shows it, and re-posts
 * itself one second later until it reaches zero.
 */
package com.syrotix.futuxiaoyuan.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {
	
	final StartPageActivity activity;

	CountdownHandler(StartPageActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg)
	{
		switch (msg.what) {
		default:
			break;
		case 0:
			activity.secondsLeft -= 1;
			
			// With secondsLeft 3 the third tick reaches 0 and opens the main screen with status
			// "1", unless skip already did.
			if ((activity.secondsLeft == 0) && (!activity.skipped))
			{
				Intent localIntent = new Intent(activity, BottomMenuActivity.class);
				localIntent.putExtra("status", "1");
				activity.startActivity(localIntent);
				activity.finish();
			}
				int sec=activity.secondsLeft;
				
			
			if(sec>=0)	activity.countdownText.setText(sec+"");
				
			
			if (sec > 0) activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
				
			break;
		}
	}
}
