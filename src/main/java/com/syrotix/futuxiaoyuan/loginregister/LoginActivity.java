/*
 * Reads the account and password, checks that both are filled, shows the base dialog and passes
 * them to a LoginThread. LoginHandler dismisses the dialog and acts on the reply. The title's back
 * button and the hardware back key both go through leave, so either path restores the menu when
 * this screen is the root of its task.
 */
package com.syrotix.futuxiaoyuan.loginregister;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

/**
 * Signs the user in: the server's login request checks the account and password; on success the
 * user's data goes into the preferences "userInfo" (LoginHandler).
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	TitleView titleView;
	EditText accountEdit;
	EditText passwordEdit;
	Button loginButton;
	final LoginHandler handler = new LoginHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		titleView = (TitleView) findViewById(R.id.login_titleview);
		titleView.actionText.setText(getStringRes(R.string.login_title));
		titleView.backButton.setOnClickListener(this);
		accountEdit = (EditText) findViewById(R.id.login_account);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == loginButton) {
			// Only the account is trimmed; the password is sent exactly as typed, spaces included.
			String account = StringUtil.trim(accountEdit.getText().toString());
			String password = passwordEdit.getText().toString();
			// An empty field stops here with a toast, and no request is sent.
			if (account.length() == 0 || password.length() == 0) {
				showToast(getStringRes(R.string.not_empty));
				return;
			}
			// The dialog stays up until LoginHandler dismisses it, whatever the outcome.
			dialog.show();
			new LoginThread(this, account, password).start();
		} else {
			leave();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			leave();
			// Returning true consumes the key, so the default back handling does not also run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Leaves without a login. An opener that closed the menu behind it (the My tab's header) gets
	 * the menu back on the My tab, as a login does.
	 */
	private void leave() {
		// Only a task root restarts the menu; otherwise the screen underneath shows again when
		// this one finishes.
		if (isTaskRoot()) {
			startActivity(new Intent(this, BottomMenuActivity.class).putExtra("status", "10"));
		}
		finish();
	}
}
