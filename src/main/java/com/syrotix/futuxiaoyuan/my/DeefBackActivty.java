/*
 * Backs the feedback screen. onCreate binds the text box, the submit button and the back image
 * from the layout, then reads the user id passed in the userid extra. Each button gets its own
 * FeedbackClickListener built with this activity. The package-visible fields and the handler can
 * be reached from other classes in this package.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;

/**
 * 意见反馈
 */
public class DeefBackActivty extends BaseActivity {

	/**
	 * 返回键
	 */
	private ImageView backButton;

	/**
	 * 用户id
	 */
	String userId;

	/**
	 * 意见反馈
	 */
	EditText contentInput;

	/**
	 * 意见反馈 提交按钮
	 */
	private Button submitButton;

	/**
	 * 意见反馈    handler
	 */
	Handler handler = new FeedbackHandler(DeefBackActivty.this);

	/**
	 * 文本
	 */
	String feedbackText;

	/**
	 * 文本
	 */
	String resultText;
	// The server's reply to the feedback, and its result.
	String feedbackResponse;
	String feedbackResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		contentInput = (EditText) findViewById(R.id.feedback_edit_text);
		submitButton = (Button) findViewById(R.id.btn_submit_feedback);
		backButton = (ImageView) findViewById(R.id.feedback_back_button);
		Intent intent = getIntent();
		// getStringExtra gives null when the extra is missing, so userId may be null.
		userId = intent.getStringExtra("userid");
		submitButton.setOnClickListener(new FeedbackClickListener(DeefBackActivty.this));
		backButton.setOnClickListener(new FeedbackClickListener(DeefBackActivty.this));
	}

}
