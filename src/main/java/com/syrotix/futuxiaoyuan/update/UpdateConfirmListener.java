/*
 * Positive-button handler of the update dialog. It reports the confirm choice, starts
 * DownloadThread for the APK URL in the background, and dismisses the dialog.
 */
package com.syrotix.futuxiaoyuan.update;

import android.content.DialogInterface;

import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.StatUpdateAgent;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	
	private final String url;
	final UpdateDialog owner;
	
	UpdateConfirmListener(UpdateDialog owner, String url) {
		this.owner = owner;
		this.url = url;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		StatUpdateAgent.postUserChoice(owner.context, KirinConfig.CONFIRM_UPDATE, owner.listener);
		DownloadThread downloadThread = new DownloadThread(owner, url);
		downloadThread.start();
		dialog.dismiss();
	}
}
