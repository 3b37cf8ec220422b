/*
 * Tests MyActivity and the screens it opens, with SchoolServer reset before each test. logIn
 * writes a logged-in u1 straight into UserSession's preferences, and openMy builds the My screen
 * and waits for the header text to show the expected name. opened and answer read the started
 * activity and press a dialog button. Cases cover logged-out rows leading to login, leaving login
 * back to the menu, profile edits with an avatar crop and upload, feedback length checks, and the
 * confirm dialogs for clearing cache and logging out.
 */
package com.syrotix.futuxiaoyuan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.EditText;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

	private Store store;

	@Before
	public void serve() throws Exception {
		SchoolServer server = SchoolServer.start();
		server.reset();
		store = server.store();
	}

	private static void logIn() {
		// Writes the preferences without going through the login screen; commit makes them visible
		// before the next activity reads them.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").putString("password", "123456")
				.putString("loginStatus", "1").commit();
	}

	private static MyActivity openMy(final String shownName) throws Exception {
		final MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// Waits on the shown text rather than a fixed delay: the login prompt when logged
				// out, the user's name when logged in.
				return my.loginHintText.getText().toString().equals(shownName);
			}
		});
		return my;
	}

	private static String opened(android.app.Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	private static void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void loggedOutRowsLeadToLoginButAboutOpens() throws Exception {
		MyActivity my = openMy("点击登录");
		// Logged out, the collection and feedback rows start LoginActivity, while the about row
		// starts AboutUsActivity.
		my.findViewById(R.id.my_collection_layout).performClick();
		assertEquals(LoginActivity.class.getName(), opened(my));
		my.findViewById(R.id.my_feedback_layout).performClick();
		assertEquals(LoginActivity.class.getName(), opened(my));
		my.findViewById(R.id.my_about_layout).performClick();
		Intent about = shadowOf(my).getNextStartedActivity();
		assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
		AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
		aboutUs.findViewById(R.id.aboutus_back_button).performClick();
		assertTrue(aboutUs.isFinishing());
		// Only builds MyInfomationActivity to show its setup succeeds while logged out; nothing
		// else is checked on it.
		Robolectric.buildActivity(MyInfomationActivity.class).setup();
		my.findViewById(R.id.my_clear_cache_layout).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingTheHeadersLoginBringsTheMenuBackOnTheMyTab() throws Exception {
		MyActivity my = openMy("点击登录");
		my.findViewById(R.id.my_header_layout).performClick();
		// The header click finishes the My screen while it starts login.
		assertTrue(my.isFinishing());
		Intent asked = shadowOf(my).getNextStartedActivity();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
		login.findViewById(R.id.cancelBtn).performClick();
		assertTrue(login.isFinishing());
		Intent menu = shadowOf(login).getNextStartedActivity();
		assertEquals(BottomMenuActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals("10", menu.getStringExtra("status"));
		// The same intent again, now not task root as when login sits over the menu: back then
		// finishes without starting another menu.
		LoginActivity overTheMenu = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
		shadowOf(overTheMenu).setIsTaskRoot(false);
		overTheMenu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(overTheMenu.isFinishing());
		assertNull(shadowOf(overTheMenu).getNextStartedActivity());
	}

	@Test
	public void theProfileIsEditedAndTheAvatarUploaded() throws Exception {
		logIn();
		MyActivity my = openMy("王老师");
		assertEquals("c1", my.classId);
		my.findViewById(R.id.my_profile_layout).performClick();
		final EditPersonalInfoActivity edit = Robolectric.buildActivity(EditPersonalInfoActivity.class,
				shadowOf(my).getNextStartedActivity()).setup().get();
		// The female button reflects u1's stored sex before any edit.
		assertTrue(edit.femaleButton.isChecked());

		// Item 1 of the avatar choices starts a gallery pick.
		edit.onItemClick(1);
		Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// -1 is Activity.RESULT_OK; the picked image URI makes the screen start a crop request.
		shadowOf(edit).receiveResult(pick, -1, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
		final String oldAvatar = store.user("u1").optString("headimgurl");
		// External storage is marked mounted before the cropped bitmap arrives.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(edit).receiveResult(crop, -1, new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
		// The upload counts as done once the server's headimgurl for u1 differs from the value
		// read before the crop.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return !store.user("u1").optString("headimgurl").equals(oldAvatar);
			}
		});

		// This 14-character nickname is over the length limit, so saving only toasts and keeps the
		// screen open.
		edit.nicknameInput.setText("一个非常非常长的名字超过十二");
		edit.findViewById(R.id.personalinfo_header).performClick();
		assertEquals("用户名过长", ShadowToast.getTextOfLatestToast());
		edit.nicknameInput.setText("李老师");
		edit.maleButton.setChecked(true);
		edit.findViewById(R.id.personalinfo_header).performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return edit.isFinishing();
			}
		});
		assertEquals("1", store.user("u1").optString("sex"));
		// A fresh My screen waiting on the new name also shows the new avatar URL.
		assertNotEquals(oldAvatar, openMy("李老师").headImgUrl);
	}

	@Test
	public void feedbackIsCheckedThenStored() throws Exception {
		logIn();
		final DeefBackActivty feedback = Robolectric.buildActivity(DeefBackActivty.class,
				new Intent().putExtra("userid", "u1")).setup().get();
		EditText input = (EditText) feedback.findViewById(R.id.feedback_edit_text);
		// Empty input is refused before anything is sent.
		feedback.findViewById(R.id.btn_submit_feedback).performClick();
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		// 201 copies of one character, one over the 200 limit: new char[201] holds 201 NUL
		// characters that replace turns into it.
		input.setText(new String(new char[201]).replace('\0', '字'));
		feedback.findViewById(R.id.btn_submit_feedback).performClick();
		assertEquals("反馈内容不能超过200字", ShadowToast.getTextOfLatestToast());
		assertTrue(store.feedback.isEmpty());
		input.setText("希望多一些直播");
		feedback.findViewById(R.id.btn_submit_feedback).performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return feedback.isFinishing();
			}
		});
		assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
		assertEquals("希望多一些直播", store.feedback.get(0).optString("feedback"));
	}

	@Test
	public void clearCacheAndLogoutAskFirst() throws Exception {
		logIn();
		MyActivity my = openMy("王老师");
		// The size text is read before the dialog, to show that cancelling leaves it unchanged.
		String size = my.cacheSizeText.getText().toString();
		my.findViewById(R.id.my_clear_cache_layout).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(size, my.cacheSizeText.getText().toString());
		my.findViewById(R.id.my_clear_cache_layout).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		// After confirming, the size reads as zero bytes in the screen's own format.
		assertEquals("0.0Byte", my.cacheSizeText.getText().toString());

		my.findViewById(R.id.my_logout_layout).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(my).getNextStartedActivity());
		my.findViewById(R.id.my_logout_layout).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent menu = shadowOf(my).getNextStartedActivity();
		assertEquals(BottomMenuActivity.class.getName(), menu.getComponent().getClassName());
		// Logging out restarts the menu with status 10, its My tab.
		assertEquals("10", menu.getStringExtra("status"));
		// A new My screen shows the logged-out prompt, so the session was cleared.
		openMy("点击登录");
	}
}
