/*
 * Negative-button handler that reports the later-update choice to the update service through the
 * dialog's listener, then closes the dialog without downloading.
 */
package com.syrotix.futuxiaoyuan.update;

import android.content.DialogInterface;

import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.StatUpdateAgent;

final class UpdateLaterListener implements DialogInterface.OnClickListener {
	
	final UpdateDialog owner;
	
	UpdateLaterListener(UpdateDialog owner) {
		this.owner = owner;
	}
	
	public final void onClick(DialogInterface dialog,int which) {
		StatUpdateAgent.postUserChoice(owner.context, KirinConfig.LATER_UPDATE, owner.listener);
		dialog.dismiss();
	}
}
