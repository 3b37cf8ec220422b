package com.syrotix.futuxiaoyuan.main;

import android.view.View;

/**
 * Holds the owning activity for the more button's click listener.
 */
final class BottomMenuClickListener implements View.OnClickListener {
	
	final BottomMenuActivity activity;

	BottomMenuClickListener(BottomMenuActivity paramActivity) {
		this.activity = paramActivity;
	}

	public final void onClick(View paramView) {
		}
}
