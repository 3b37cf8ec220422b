package com.syrotix.futuxiaoyuan.my;

import android.view.View;

import com.syrotix.futuxiaoyuan.R;

/**
 * Back closes the records screen. The clear button goes through showClearRecordsDialog, so nothing is
 * cleared without confirmation.
 */
final class PlayRecordsClickListener implements View.OnClickListener {

	final MyPlayRecordsActivity activity;

	PlayRecordsClickListener(MyPlayRecordsActivity playRecordsActivity) {
		super();
		this.activity = playRecordsActivity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_play_records_back_button:
			activity.finish();
			break;
		case R.id.my_play_records_title:
			MyPlayRecordsActivity.showClearRecordsDialog(activity);
			break;
		}
	}
}
