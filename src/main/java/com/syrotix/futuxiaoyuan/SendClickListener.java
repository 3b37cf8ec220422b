/*
 * Send-button handler for the input dialog. Empty input is rejected with a toast; otherwise it
 * broadcasts the trimmed text with flag "2" and the class number, then closes the dialog.
 */
package com.syrotix.futuxiaoyuan;

import android.content.Intent;
import android.view.View;

final class SendClickListener implements View.OnClickListener {
	
	final BaseActivity activity;
	private final String action;
	private final String classNo;
	
	SendClickListener(BaseActivity activity, String action, String classNo) {
		this.activity = activity;
		this.action = action;
		this.classNo = classNo;
	}
	
	public final void onClick(View view) {
        // The check runs on the untrimmed text, so input made only of spaces passes and is sent as
        // an empty string.
        if (this.activity.inputDialog.inputText.getText() == null || this.activity.inputDialog.inputText.getText().toString().equals("")) {
        	this.activity.showToast(this.activity.getStringRes(R.string.not_empty));
        	return;
        }

        String comment = this.activity.inputDialog.inputText.getText().toString().trim();
		
		Intent intent = new Intent();
		intent.setAction("futu.httpRequestThread." + action);
		intent.putExtra("returnFlag", "2");
		intent.putExtra("returnStr", comment);
		intent.putExtra("classnoINFStr", classNo);
		activity.sendBroadcast(intent);
		this.activity.inputDialog.cancel();
	}
}
