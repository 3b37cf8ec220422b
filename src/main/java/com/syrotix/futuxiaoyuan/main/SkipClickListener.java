/*
 * Skips the start page countdown: setting skipped first stops the countdown handler from opening
 * the main screen a second time when it reaches zero.
 */
package com.syrotix.futuxiaoyuan.main;

import android.content.Intent;
import android.view.View;

final class SkipClickListener implements View.OnClickListener {

	SkipClickListener(StartPageActivity activity) {
		this.activity = activity;
	}

	final StartPageActivity activity;
	public final void onClick(View view) {
		activity.skipped = true;
		Intent localIntent = new Intent(activity, BottomMenuActivity.class);
		localIntent.putExtra("status", "1");
		activity.startActivity(localIntent);
		activity.finish();
	}

}
