/*
 * Timer task that asks the input method to show the keyboard for the input dialog's text field. It
 * runs on the Timer's thread, 500 ms after showDialog.
 */
package com.syrotix.futuxiaoyuan;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class ShowInputTask extends TimerTask {
	
	final BaseActivity activity;
	
	ShowInputTask(BaseActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		InputMethodManager imm = (InputMethodManager) activity.inputDialog.inputText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(activity.inputDialog.inputText,0);
	}
}
