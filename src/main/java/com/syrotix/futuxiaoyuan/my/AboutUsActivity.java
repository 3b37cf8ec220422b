/*
 * Shows the about-us screen from its layout and wires its back image so that a tap closes the
 * activity through FinishClickListener.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Bundle;
import android.widget.ImageView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

	/**
	 * 返回按钮
	 */
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		backButton = (ImageView) findViewById(R.id.aboutus_back_button);
		// Passing the activity lets the listener call finish on this screen.
		backButton.setOnClickListener(new FinishClickListener(AboutUsActivity.this));
	}
}
