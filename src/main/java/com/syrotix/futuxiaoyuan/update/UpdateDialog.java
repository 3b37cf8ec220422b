/*
 * Holds the activity context, choice listener and APK target that UpdateChecker fills in, and
 * shows the new-version alert. Its buttons either download the APK or report a choice to update
 * later.
 */
package com.syrotix.futuxiaoyuan.update;

import android.app.AlertDialog;
import android.content.Context;

import com.baidu.kirin.PostChoiceListener;
import com.syrotix.futuxiaoyuan.R;

public final class UpdateDialog {
	PostChoiceListener listener;
	Context context;
	String apkDir;
	String apkName;
	
	public final void showUpdateDialog(String apkUrl, String note) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(context.getString(R.string.new_version_found));
		alertDialog.setMessage(note);
		// Each listener gets this object so it can read the context, listener and APK target when
		// clicked.
		alertDialog.setPositiveButton("现在升级", new UpdateConfirmListener(this, apkUrl));
		alertDialog.setNegativeButton("暂不升级", new UpdateLaterListener(this));
		AlertDialog dialog = alertDialog.create();
		dialog.show();
	}
}
