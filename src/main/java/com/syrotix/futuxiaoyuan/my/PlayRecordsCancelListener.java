/*
 * Cancel action of the clear-records dialog. It only dismisses the dialog, leaving the grid and
 * the records untouched.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;

final class PlayRecordsCancelListener implements
		DialogInterface.OnClickListener {

	final MyPlayRecordsActivity activity;

	PlayRecordsCancelListener(MyPlayRecordsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
