/*
 * Confirm action of the clear-play-records dialog. It hides the records grid at once, then posts a
 * message with arg1 3 to the activity's handler, and closes the dialog.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

final class ClearPlayRecordsListener implements DialogInterface.OnClickListener {
	final MyPlayRecordsActivity activity;

	ClearPlayRecordsListener(MyPlayRecordsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.recordsGrid.setVisibility(View.GONE);
		Message msg = new Message();
		msg.arg1 = 3;
		activity.handler.sendMessage(msg);
		dialog.dismiss();
	}
}
