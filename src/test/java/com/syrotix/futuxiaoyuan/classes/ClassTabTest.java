package com.syrotix.futuxiaoyuan.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClassTabTest {
	private UserSession session;

	@Before
	public void seed() throws Exception {
		SchoolServer.start().reset();
		session = new UserSession(RuntimeEnvironment.getApplication());
	}

	private void signIn(String userId, String type) {
		session.editor.putString("userid", userId).putString("usertype", type).putString("schoolid", "s1")
				.putString("classid", "c1").putString("username", "王老师").commit();
	}

	private static String opened(Activity screen) {
		return Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	private static void waitForRows(final ListView list, final int rows) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() == rows;
			}
		});
	}

	private static ListView listIn(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = listIn(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void theHubShowsTheBannerAndItsRowsOpenTheirScreens() throws Exception {
		final ClassActivity hub = Robolectric.buildActivity(ClassActivity.class).setup().get();
		final ViewGroup banner = (ViewGroup) hub.findViewById(R.id.imagecycle);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((ViewGroup) banner.getChildAt(1)).getChildCount() == 2;
			}
		});
		hub.findViewById(R.id.class_layout_school).performClick();
		Intent login = Shadows.shadowOf(hub).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("1", login.getStringExtra("flagtype"));
		int[] rows = { R.id.class_layout_xyxw, R.id.class_layout_jrkc, R.id.class_layout_jrsp, R.id.class_layout_jtzy,
				R.id.class_layout_bbjz, R.id.class_layout_jyhd, R.id.class_layout_park };
		Class<?>[] screens = { XYXWActivity.class, JRKCActivity.class, JRSPActivity.class, JTZYActivity.class,
				BBJZActivity.class, JYHDActivity.class, IntelligentParkActivity.class };
		for (int i = 0; i < rows.length; i++) {
			hub.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), opened(hub));
		}
	}

	@Test
	public void schoolsOfTheLocatedOrPickedRegionOpenTheirClasses() throws Exception {
		SchoolSearchActivity search = Robolectric.buildActivity(SchoolSearchActivity.class).setup().get();
		final ListView schools = (ListView) search.findViewById(R.id.schoolsearch_list);
		waitForRows(schools, 1);
		assertEquals("广东省深圳市南山区", ((TextView) search.findViewById(R.id.text_loc)).getText().toString());
		search.findViewById(R.id.img_loc).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		ListView regions = listIn(picker.getWindow().getDecorView());
		regions.performItemClick(null, 0, 0);
		regions.performItemClick(null, 0, 0);
		regions.performItemClick(null, 0, 0);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return schools.getAdapter().getCount() == 1 && ((TextView) schools.getAdapter().getView(0, null, schools)
						.findViewById(R.id.subjectView)).getText().toString().equals("海淀实验幼儿园");
			}
		});
		schools.getAdapter().getView(0, null, schools).findViewById(R.id.imageRow).performClick();
		Intent classes = Shadows.shadowOf(search).getNextStartedActivity();
		assertEquals(ClassSearchActivity.class.getName(), classes.getComponent().getClassName());
		assertEquals("s3", classes.getStringExtra("schoolid"));
	}

	private ClassSearchActivity chooseFirstClassOfS1() throws Exception {
		Intent open = new Intent().putExtra("schoolid", "s1").putExtra("schoolname", "阳光幼儿园");
		ClassSearchActivity pick = Robolectric.buildActivity(ClassSearchActivity.class, open).setup().get();
		waitForRows((ListView) pick.findViewById(R.id.class_list), 2);
		pick.findViewById(R.id.classsearch_btn_selected).performClick();
		return pick;
	}

	@Test
	public void aTeacherOfTheSchoolChoosesAClassAtOnce() throws Exception {
		signIn("u1", "10");
		session.editor.putString("class_select_schoolid", "s1").commit();
		ClassSearchActivity pick = chooseFirstClassOfS1();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pick).getResultCode());
		assertEquals("c1", session.preferences.getString("class_select_classid", ""));
	}

	@Test
	public void othersNeedTheClassPasswordAndAWrongOneIsRefused() throws Exception {
		signIn("u2", "1");
		ClassSearchActivity pick = chooseFirstClassOfS1();
		Intent ask = Shadows.shadowOf(pick).getNextStartedActivity();
		assertEquals(ClassPasswordActivity.class.getName(), ask.getComponent().getClassName());
		ClassPasswordActivity password = Robolectric.buildActivity(ClassPasswordActivity.class, ask).setup().get();
		((EditText) password.findViewById(R.id.editText_password)).setText("0000");
		password.findViewById(R.id.btn_submit).performClick();
		assertTrue(!password.isFinishing());
		((EditText) password.findViewById(R.id.editText_password)).setText("1111");
		password.findViewById(R.id.btn_submit).performClick();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(password).getResultCode());
		Shadows.shadowOf(pick).receiveResult(ask, Activity.RESULT_OK, new Intent());
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pick).getResultCode());
		ShadowLooper.idleMainLooper();
	}
}
