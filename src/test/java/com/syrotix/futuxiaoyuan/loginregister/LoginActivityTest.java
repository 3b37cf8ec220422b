/*
 * Logs in through LoginActivity's fields against SchoolServer accounts and checks both outcomes:
 * refusal by toast with nothing saved, and success, which writes the userInfo preferences and then
 * either starts the menu with status 10 or, when the intent carries flagtype 1, returns RESULT_OK
 * without starting anything.
 */
package com.syrotix.futuxiaoyuan.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private static LoginActivity logIn(Intent intent, String account, String password) throws Exception {
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		((EditText) login.findViewById(R.id.login_account)).setText(account);
		((EditText) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.login_button).performClick();
		// Ends on either outcome: success finishes the screen, refusal shows a toast; when neither
		// happens the wait fails after 10 seconds.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return login.isFinishing() || ShadowToast.getTextOfLatestToast() != null;
			}
		});
		return login;
	}

	@Test
	public void aWrongPasswordOrAnEmptyFieldIsRefusedAndTheScreenStays() throws Exception {
		LoginActivity login = logIn(new Intent(), "teacher", "wrong");
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// The default empty string means loginStatus was never written.
		assertEquals("", login.getSharedPreferences("userInfo", 0).getString("loginStatus", ""));
		// Clears the toast from the first attempt, or the second logIn would stop waiting at once
		// on the old toast.
		ShadowToast.reset();
		logIn(new Intent(), "teacher", "");
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fromTheMyTabTheUserIsSavedAndTheMyTabShownAgain() throws Exception {
		LoginActivity login = logIn(new Intent(), "teacher", "123456");
		SharedPreferences prefs = login.getSharedPreferences("userInfo", 0);
		assertEquals("1", prefs.getString("loginStatus", ""));
		assertEquals("u1", prefs.getString("userid", ""));
		assertEquals("10", prefs.getString("usertype", ""));
		assertEquals("c1", prefs.getString("classid", ""));
		Intent menu = Shadows.shadowOf(login).getNextStartedActivity();
		assertEquals(BottomMenuActivity.class.getName(), menu.getComponent().getClassName());
		// Status 10 is what makes the menu open on its My tab, as statusTenOpensTheMyTab shows.
		assertEquals("10", menu.getStringExtra("status"));
	}

	@Test
	public void fromALikeButtonTheScreenReturnsOk() throws Exception {
		LoginActivity login = logIn(new Intent().putExtra("flagtype", "1"), "parent", "654321");
		// Flagtype 1 selects the result path: the screen sets RESULT_OK and, unlike the My tab
		// path, starts no menu.
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
		assertNull(Shadows.shadowOf(login).getNextStartedActivity());
		assertEquals("u2", login.getSharedPreferences("userInfo", 0).getString("userid", ""));
	}
}
