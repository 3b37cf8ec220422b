/*
 * Cancel action of the clear-topics dialog. It just dismisses the dialog, leaving the topic list
 * as it is and sending nothing.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;

final class TopicCancelListener implements DialogInterface.OnClickListener {
	final MyTopicActivity activity;

	TopicCancelListener(MyTopicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
