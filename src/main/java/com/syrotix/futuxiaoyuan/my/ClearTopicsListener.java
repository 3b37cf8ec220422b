/*
 * Confirm action of the clear-topics dialog. It hides the topic list, then posts arg1 3 to the
 * activity's handler; in TopicHandler, code 3 starts the clearing job. The dialog is then
 * dismissed.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

final class ClearTopicsListener implements DialogInterface.OnClickListener {

	final MyTopicActivity activity;

	ClearTopicsListener(MyTopicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.topicListView.setVisibility(View.GONE);
		Message msg = new Message();
		msg.arg1 = 3;
		activity.handler.sendMessage(msg);
		dialog.dismiss();
	}

}
