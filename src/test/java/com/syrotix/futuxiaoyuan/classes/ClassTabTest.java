/*
 * Exercises the class tab: the hub's banner and rows, the hub inside the bottom menu, the region
 * and school search, class choice with and without a password, and the news, curriculum, recipe,
 * homework and ad screens. seed resets the server and binds a UserSession. signIn writes the
 * preferences the screens read when they are built, so it has to come before buildActivity. Tests
 * change data either by editing store().seed before a screen loads or through the app's own
 * requests. They then poll with Waits.until until a list adapter or the server's store reaches the
 * expected value.
 */
package com.syrotix.futuxiaoyuan.classes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.ChildActivities;
import com.syrotix.futuxiaoyuan.host.RealTabActivity;
import com.syrotix.futuxiaoyuan.host.RealTabHost;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClassTabTest {
	/**
	 * This session reads the same preferences the activities write, so a test can check
	 * class_select_classid after a screen has acted.
	 */
	private UserSession session;

	@Before
	public void seed() throws Exception {
		// Resetting for each test keeps one test's reads, likes and saved texts from shifting the
		// counts another test asserts.
		SchoolServer.start().reset();
		session = new UserSession(RuntimeEnvironment.getApplication());
	}

	/**
	 * commit is synchronous, so an activity built right after this call sees the user, type,
	 * school and class. The teacher tests pass type "10" and the other user passes "1".
	 */
	private void signIn(String userId, String type) {
		session.editor.putString("userid", userId).putString("usertype", type).putString("schoolid", "s1")
				.putString("classid", "c1").putString("username", "王老师").commit();
	}

	private static String opened(Activity screen) {
		// This takes the oldest unread started intent from the shadow. Each click can be read
		// once; a second call with nothing new started returns null and fails on getComponent.
		return Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	private static void waitForRows(final ListView list, final int rows) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The adapter may only be set once the server replies, so a null adapter is
				// treated as "not yet".
				return list.getAdapter() != null && list.getAdapter().getCount() == rows;
			}
		});
	}

	/**
	 * Searches depth first and returns the first ListView found. The loop condition checks
	 * instanceof on every pass, so a plain View skips the cast and the method returns null.
	 */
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
				// The wait lasts until the banner's second child has two children, which happens
				// only after the ads reply has been turned into views.
				return ((ViewGroup) banner.getChildAt(1)).getChildCount() == 2;
			}
		});
		// With no one signed in, the school row sends the user to login with flagtype "1". The
		// menu test below shows that a signed-in user reaches the school search instead.
		hub.findViewById(R.id.class_layout_school).performClick();
		Intent login = Shadows.shadowOf(hub).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("1", login.getStringExtra("flagtype"));
		// rows and screens pair by index. For example, index 6 clicks the park row and must open
		// IntelligentParkActivity.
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
	@Config(qualifiers = "w360dp-h640dp",
			shadows = { RealTabHost.class, RealTabHost.RealTabSpec.class, RealTabActivity.class, ChildActivities.class })
	public void withoutClassAdsTheMessageTakesTheBannersPlaceAndEveryRowOpensFromTheMenu() throws Exception {
		// The ads are emptied before the menu is built, so the hub's first ads request already
		// comes back with none.
		SchoolServer.start().store().seed.put("ads", new JSONArray());
		ActivityController<BottomMenuActivity> controller = Robolectric.buildActivity(BottomMenuActivity.class,
				new Intent().putExtra("status", "1")).setup();
		BottomMenuActivity menu = controller.get();
		menu.tabHost.setCurrentTab(1);
		// The hub is the selected tab's child activity. It can only be reached through the local
		// activity manager by the current tab's tag, which works because the host shadows create
		// real child activities.
		final ClassActivity hub = (ClassActivity) menu.getLocalActivityManager().getActivity(menu.tabHost.getCurrentTabTag());
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return hub.findViewById(R.id.error_layout).isShown();
			}
		});
		View banner = hub.findViewById(R.id.imagecycle);
		View message = hub.findViewById(R.id.error_layout);
		// The message must take the banner's exact place, with the same screen position and the
		// same height.
		int[] bannerAt = new int[2];
		int[] messageAt = new int[2];
		banner.getLocationOnScreen(bannerAt);
		message.getLocationOnScreen(messageAt);
		assertArrayEquals(bannerAt, messageAt);
		assertEquals(banner.getHeight(), message.getHeight());
		int[] rows = { R.id.class_layout_school, R.id.class_layout_xyxw, R.id.class_layout_jrkc, R.id.class_layout_jrsp,
				R.id.class_layout_jtzy, R.id.class_layout_bbjz, R.id.class_layout_jyhd, R.id.class_layout_park };
		for (int i = 0; i < rows.length; i++) {
			View row = hub.findViewById(rows[i]);
			// Each row is scrolled fully into view first, and the looper is idled so the scroll
			// takes effect. A visible rect as tall as the row then proves nothing is clipped.
			row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
			ShadowLooper.idleMainLooper();
			Rect shown = new Rect();
			assertTrue(row.getGlobalVisibleRect(shown));
			assertEquals(row.getHeight(), shown.height());
			row.performClick();
			// This only checks that a screen starts. The first row still leads to login here,
			// because no one has signed in yet.
			assertTrue(Shadows.shadowOf(hub).getNextStartedActivity() != null);
		}
		// The first row asked for a login; back from it, the menu's resume reloads the hub's school.
		signIn("u1", "10");
		controller.pause().resume();
		hub.findViewById(R.id.class_layout_school).performClick();
		// After the sign-in and resume, the same school row opens the school search instead of
		// login.
		assertEquals(SchoolSearchActivity.class.getName(), opened(hub));
	}

	@Test
	public void schoolsOfTheLocatedOrPickedRegionOpenTheirClasses() throws Exception {
		// On setup, the search fills the location text and loads the one school of that region.
		SchoolSearchActivity search = Robolectric.buildActivity(SchoolSearchActivity.class).setup().get();
		final ListView schools = (ListView) search.findViewById(R.id.schoolsearch_list);
		waitForRows(schools, 1);
		assertEquals("广东省深圳市南山区", ((TextView) search.findViewById(R.id.text_loc)).getText().toString());
		// The location button opens a dialog whose list has no known id here, so listIn finds it
		// in the dialog's decor view.
		search.findViewById(R.id.img_loc).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		ListView regions = listIn(picker.getWindow().getDecorView());
		// Row 0 is clicked three times on the same list, one pick for each step the picker needs
		// before the school list reloads.
		regions.performItemClick(null, 0, 0);
		regions.performItemClick(null, 0, 0);
		regions.performItemClick(null, 0, 0);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The wait ends once the reload has replaced the located school with the single
				// school of the picked region, checked by its shown name.
				return schools.getAdapter().getCount() == 1 && ((TextView) schools.getAdapter().getView(0, null, schools)
						.findViewById(R.id.subjectView)).getText().toString().equals("海淀实验幼儿园");
			}
		});
		// Building the row with getView and clicking its image starts the class search with
		// schoolid s3.
		schools.getAdapter().getView(0, null, schools).findViewById(R.id.imageRow).performClick();
		Intent classes = Shadows.shadowOf(search).getNextStartedActivity();
		assertEquals(ClassSearchActivity.class.getName(), classes.getComponent().getClassName());
		assertEquals("s3", classes.getStringExtra("schoolid"));
		// A class for s3 is added to the seed after the school list loaded and before the class
		// screen is built. The test still expects an empty class list.
		SchoolServer.start().store().seed.getJSONArray("classes").put(new JSONObject().put("schoolid", "s3")
				.put("classid", "c9").put("classname", "小班"));
		final ClassSearchActivity pick = Robolectric.buildActivity(ClassSearchActivity.class, classes).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The loading dialog closing marks the end of the class request, and only then is
				// the row count checked.
				return !pick.dialog.isShowing();
			}
		});
		assertEquals(0, ((ListView) pick.findViewById(R.id.class_list)).getAdapter().getCount());
	}

	/**
	 * Opens class choice for school s1, waits for its two classes, and presses select. What
	 * follows depends on the user signIn wrote, so callers must sign in first.
	 */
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
		// The chosen school s1 matches the teacher's saved school. The test expects the class to
		// be accepted at once, with no password screen, and stored as c1.
		session.editor.putString("class_select_schoolid", "s1").commit();
		ClassSearchActivity pick = chooseFirstClassOfS1();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pick).getResultCode());
		assertEquals("c1", session.preferences.getString("class_select_classid", ""));
	}

	@Test
	public void othersNeedTheClassPasswordAndAWrongOneIsRefused() throws Exception {
		// The user u2 with type "1" is sent to the password screen instead, and nothing is stored
		// until the password is accepted.
		signIn("u2", "1");
		ClassSearchActivity pick = chooseFirstClassOfS1();
		Intent ask = Shadows.shadowOf(pick).getNextStartedActivity();
		assertEquals(ClassPasswordActivity.class.getName(), ask.getComponent().getClassName());
		assertEquals("", session.preferences.getString("class_select_classid", ""));
		ClassPasswordActivity password = Robolectric.buildActivity(ClassPasswordActivity.class, ask).setup().get();
		((EditText) password.findViewById(R.id.editText_password)).setText("0000");
		// The password 0000 is refused, so the screen stays open.
		password.findViewById(R.id.btn_submit).performClick();
		assertTrue(!password.isFinishing());
		((EditText) password.findViewById(R.id.editText_password)).setText("1111");
		password.findViewById(R.id.btn_submit).performClick();
		// The password 1111 is accepted, and the screen returns RESULT_OK.
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(password).getResultCode());
		// The result is handed to the choice screen by hand, because separately built activities
		// do not deliver results to each other. Only after this does the choice finish and store
		// c1.
		Shadows.shadowOf(pick).receiveResult(ask, Activity.RESULT_OK, new Intent());
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pick).getResultCode());
		assertEquals("c1", session.preferences.getString("class_select_classid", ""));
		// Runs any work still posted after the result was handled.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void schoolNewsOpensWithItsReadCountAndTakesALike() throws Exception {
		signIn("u1", "10");
		XYXWActivity news = Robolectric.buildActivity(XYXWActivity.class).setup().get();
		ListView list = (ListView) news.findViewById(R.id.xyxw_list);
		waitForRows(list, 2);
		// getView builds a fresh row for position 0 with the adapter's own listener, so the row
		// does not need to be on screen.
		list.getAdapter().getView(0, null, list).findViewById(R.id.layout_listview_item).performClick();
		Intent open = Shadows.shadowOf(news).getNextStartedActivity();
		assertEquals("n1", open.getStringExtra("newsid"));
		final XYXWDetailsActivity detail = Robolectric.buildActivity(XYXWDetailsActivity.class, open).setup().get();
		Waits.until(new Callable<Boolean>() {
			// The wait needs both the loaded title and the server's read count reaching 9, which
			// shows that opening the detail counted a view.
			public Boolean call() throws Exception {
				return ((TextView) detail.findViewById(R.id.xyxwdetails_title)).getText().toString().equals("新学期开学通知")
						&& SchoolServer.start().store().item("n1").getString("readed").equals("9");
			}
		});
		detail.findViewById(R.id.click_layout).performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// The like is counted on the server, and zans moving to 2 shows that it arrived.
				return SchoolServer.start().store().item("n1").getString("zans").equals("2");
			}
		});
	}

	/**
	 * Saved texts are keyed as kind|school|class. For example, a curriculum saved by a teacher of
	 * class c1 at school s1 lands under curriculum|s1|c1.
	 */
	private static void waitForText(final String key) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return SchoolServer.start().store().texts.containsKey(key);
			}
		});
	}

	@Test
	public void aTeacherEditsTheCurriculumAndSeesItAgain() throws Exception {
		signIn("u1", "10");
		JRKCActivity curriculum = Robolectric.buildActivity(JRKCActivity.class).setup().get();
		// The first click on the header subtitle switches to editing and the second saves it, so
		// the text has to be set between the two clicks.
		curriculum.findViewById(R.id.headerSubtitle).performClick();
		((EditText) curriculum.findViewById(R.id.content_edittext)).setText("上午：音乐课");
		curriculum.findViewById(R.id.headerSubtitle).performClick();
		waitForText("curriculum|s1|c1");
		// A new activity shows the saved text only if it loads it back from the server.
		final JRKCActivity again = Robolectric.buildActivity(JRKCActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((EditText) again.findViewById(R.id.content_edittext)).getText().toString().equals("上午：音乐课");
			}
		});
		JRSPActivity recipe = Robolectric.buildActivity(JRSPActivity.class).setup().get();
		recipe.findViewById(R.id.headerSubtitle).performClick();
		((EditText) recipe.findViewById(R.id.content_edittext1)).setText("");
		// An empty recipe is refused with a toast. The editor stays enabled and the header title
		// stays shown, so the next click still saves.
		recipe.findViewById(R.id.headerSubtitle).performClick();
		assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
		assertTrue(recipe.findViewById(R.id.content_edittext1).isEnabled());
		assertTrue(recipe.findViewById(R.id.headerTitle).isShown());
		((EditText) recipe.findViewById(R.id.content_edittext1)).setText("午餐：米饭");
		recipe.findViewById(R.id.headerSubtitle).performClick();
		waitForText("cookbook|s1|c1");
		final JRSPActivity reopened = Robolectric.buildActivity(JRSPActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((EditText) reopened.findViewById(R.id.content_edittext1)).getText().toString().equals("午餐：米饭");
			}
		});
	}

	@Test
	public void homeworkShowsItsTextAndTheClassWorks() throws Exception {
		signIn("u1", "10");
		JTZYActivity homework = Robolectric.buildActivity(JTZYActivity.class).setup().get();
		// The grid sits inside the pull-to-refresh wrapper, so its adapter is read through
		// getRefreshableView.
		final android.widget.GridView works = ((com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView) homework
				.findViewById(R.id.refresh_grid)).getRefreshableView();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return works.getAdapter() != null && works.getAdapter().getCount() == 2;
			}
		});
		works.getAdapter().getView(0, null, works).findViewById(R.id.jtzy_image).performClick();
		// A homework work opens the same details screen as a baby work.
		assertEquals(BBJZDetailsActivity.class.getName(), opened(homework));
	}

	@Test
	public void theAdScreenScrollsItsAds() throws Exception {
		ClassSureActivity ads = Robolectric.buildActivity(ClassSureActivity.class).setup().get();
		final android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) ads.findViewById(R.id.viewPager);
		// The page count is asserted straight after setup, with no wait.
		assertEquals(3, pager.getAdapter().getCount());
		ads.findViewById(R.id.class_layout_xyxw).performClick();
		assertEquals(XYXWActivity.class.getName(), opened(ads));
		// No one touches the pager, so reaching item 1 shows that it advances on its own.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return pager.getCurrentItem() == 1;
			}
		});
	}
}
