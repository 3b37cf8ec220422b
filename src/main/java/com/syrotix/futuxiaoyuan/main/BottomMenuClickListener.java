package com.syrotix.futuxiaoyuan.main;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.live.LiveActivity;

/**
 * The middle camera button of the menu: it opens the live channels.
 */
final class BottomMenuClickListener implements View.OnClickListener {
	
	final BottomMenuActivity activity;

	BottomMenuClickListener(BottomMenuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, LiveActivity.class));
	}
}
