/*
 * Click listener for the collection screen. It finishes the activity only when the clicked view is
 * the back button and ignores clicks from any other view id.
 */
package com.syrotix.futuxiaoyuan.my;

import android.view.View;

import com.syrotix.futuxiaoyuan.R;

final class CollectionBackClickListener implements View.OnClickListener {
	final MyCollectionActivity activity;

	CollectionBackClickListener(MyCollectionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.collection_back_btn:
			activity.finish();
			break;
		}
	}
}
