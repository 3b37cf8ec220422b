/*
 * A dialog in the app's loading style and layout; touching outside does not close it, though back
 * still cancels it by default.
 */
package com.syrotix.futuxiaoyuan.view;

import android.app.Dialog;
import android.content.Context;

import com.syrotix.futuxiaoyuan.R;

/** The spinning wait dialog that screens show while a request runs. */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context, R.style.loginDialogStyle);
		setContentView(R.layout.layout_loading);
		setCanceledOnTouchOutside(false);
	}
}
