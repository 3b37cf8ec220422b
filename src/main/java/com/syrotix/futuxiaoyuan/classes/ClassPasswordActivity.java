/*
 * Password check for joining a class: it reads the expected password from the "ps" extra and, on
 * submit, compares the trimmed entry with it. On a match it finishes with RESULT_OK so that the
 * caller, which started it for a result, can save the chosen class.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

public class ClassPasswordActivity extends BaseActivity implements
		View.OnClickListener
{

	private TitleView titleView;
	private EditText passwordInput;
	private Button submitButton;
	private TextView firstLinkText;
	private TextView secondLinkText;
	/**
	 * Starts empty, so if the field has no text the comparison is made against the empty string.
	 */
	private String passwordText = "";
	private String classPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password);
		ActivityUtil.setupActivity(this);
		titleView = (TitleView) findViewById(R.id.pwd_titleview);
		passwordInput = (EditText) findViewById(R.id.editText_password);
		submitButton = (Button) findViewById(R.id.btn_submit);
		firstLinkText = (TextView) findViewById(R.id.first_linkText);
		secondLinkText = (TextView) findViewById(R.id.second_linkText);

		titleView.backButton.setOnClickListener(this);
		Resources resources = getResources();
		titleView.actionText
				.setText(resources.getString(R.string.login_button_class));
		submitButton.setOnClickListener(this);
		firstLinkText.setOnClickListener(this);
		secondLinkText.setOnClickListener(this);
		classPassword = StringUtil.nullToEmpty(getIntent().getStringExtra("ps"));
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.cancelBtn:
				finish();
				break;
			case R.id.btn_submit:
				if (passwordInput.getText() != null)
				{
					passwordText = StringUtil.nullToEmpty(passwordInput.getText().toString()
							.trim());
				}
				// The match is exact and case-sensitive; a mismatch only shows a toast and keeps
				// the screen open for another try.
				if (passwordText.equals(classPassword))
				{
					showToast(getStringRes(R.string.pwd_success));
					Intent intent = new Intent(this, ClassSearchActivity.class);
					// The Intent only carries the result; ClassSearchActivity acts on RESULT_OK
					// alone and ignores its contents.
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
				else
				{
					showToast(getStringRes(R.string.pwd_fail));
				}
				break;
		}
	}

}
