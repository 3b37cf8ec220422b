/*
 * Builds a modal dialog from one layout, with a text input, an image and up to three buttons. The
 * constructor looks up the views and makes the right button close the dialog, and setButtonMode
 * chooses which buttons are visible. Taps outside the window do not close it.
 */
package com.syrotix.futuxiaoyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syrotix.futuxiaoyuan.R;

public final class MessageDialog extends Dialog implements android.view.View.OnClickListener {

	public EditText inputText;
	Context context = null;
	Integer mode = Integer.valueOf(0);
	RelativeLayout rootLayout;
	public Button leftButton;
	public Button middleButton;
	public Button rightButton;
	public ImageView imageView;
	LinearLayout buttonLayout;
	boolean showing = false;

	public MessageDialog(Context context) {
		super(context, R.style.loginDialogStyle);
		// Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; it must be
		// requested before setContentView.
		super.requestWindowFeature(1);
		super.setContentView(R.layout.message_dialog);
		
		this.context = context;
		// middleButton is not looked up here, so it stays null until setButtonMode runs.
		this.inputText = (EditText) findViewById(R.id.inputText);
		this.leftButton = (Button) findViewById(R.id.leftButton);
		this.rightButton = (Button) findViewById(R.id.rightButton);
		this.imageView = (ImageView) findViewById(R.id.imageView);
		this.rightButton.setOnClickListener(this);
		this.rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		// On API levels below 14, the right button takes the "_l" drawable and the left button
		// takes the "_r" one.
		if (android.os.Build.VERSION.SDK_INT < 14) {
			this.rightButton.setBackgroundResource(R.drawable.serial_button_l);
			this.leftButton.setBackgroundResource(R.drawable.serial_button_r);
		}
		this.setCanceledOnTouchOutside(false); // 设置是否点击窗体外面也能退出
	}

	/**
	 * 设置按钮显示模式
	 * 
	 * @param mode
	 */
	public final void setButtonMode(Integer mode) {
		// The buttons are looked up again on each call, which is also where middleButton first
		// gets filled.
		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.rightButton);
		middleButton = (Button) findViewById(R.id.middleButton);
		// A null mode throws on unboxing. Mode 0 hides the whole row, and every other mode shows
		// it again. Mode 3 shows all three buttons; any unlisted value shows left and right only.
		buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
		buttonLayout.setVisibility(View.VISIBLE);
		switch (mode) {
		case 0:// 不显示按钮值
			buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
			buttonLayout.setVisibility(View.GONE);
			break;
		case 1:// 只显示一个按钮
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.GONE);
			middleButton.setVisibility(View.GONE);
			buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
			// Mode 1 pads the row in raw pixels (115 left, 10 top, 100 right). No other case
			// resets this padding, so it stays for later modes.
			buttonLayout.setPadding((int) (115), (int) (10), (int) (100), (int) (0));
			break;
		case 3:
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.VISIBLE);
			middleButton.setVisibility(View.VISIBLE);
			break;
		default:
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.VISIBLE);
			middleButton.setVisibility(View.GONE);
			break;
		}
	}
	
	public final void onClick(View buttonClicked) {
		// 注意：如果在OnClick中完成按钮ok点击事件的设置，这里则不再有ok点击响应事件，反之同理
		if (buttonClicked == this.rightButton) {
			MessageDialog.this.dismiss();
		}
	}

}
