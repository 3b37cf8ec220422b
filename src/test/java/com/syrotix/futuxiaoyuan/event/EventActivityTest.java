/*
 * Checks the event tab against the school server's seeded ads and events. The tests cover the list
 * that mixes a banner row with events, an event's details with reads, likes, login and sign-up,
 * and sharing through the share popup. Each test resets the server first. openList waits for the
 * screen's events to hold three entries before anything reads them. waitFor polls server counters,
 * and shareOnTheFirstPlatform checks the popup for both the event details and the share library's
 * demo activity.
 */
package com.syrotix.futuxiaoyuan.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.sharesdk.MainActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.event.model.EventVo;
import com.syrotix.futuxiaoyuan.home.OnlyPhotoWebActivity;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {

	@Before
	public void seed() throws Exception {
		SchoolServer.start().reset();
	}

	private static EventActivity openList() throws Exception {
		final EventActivity screen = Robolectric.buildActivity(EventActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The first entry has type 1 and the second is the first event, so the list's rows
				// follow that order.
				return screen.events.size() == 3;
			}
		});
		return screen;
	}

	@Test
	public void theServersAdsAndEventsReachTheScreenAndTheBannerOpensItsAd() throws Exception {
		EventActivity screen = openList();
		assertEquals(1, ((EventVo) screen.events.get(0)).getType());
		assertEquals("亲子运动会", ((EventVo) screen.events.get(1)).getEventContent().getTitle());
		ListView list = (ListView) screen.findViewById(R.id.list_view);
		assertEquals(3, list.getAdapter().getCount());
		// 100 ms of looper time let the banner lay out its pages before the first page is clicked.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		// List row 0 holds the banner. Its scroll layout's first child holds the pages, and the
		// first page is tapped.
		ViewGroup pager = (ViewGroup) ((ViewGroup) list.getChildAt(0).findViewById(R.id.image_cycle_scroll_layout)).getChildAt(0);
		pager.getChildAt(0).performClick();
		Intent ad = Shadows.shadowOf(screen).getNextStartedActivity();
		assertEquals(OnlyPhotoWebActivity.class.getName(), ad.getComponent().getClassName());
		// The ad's address reaches the web screen in the webUrl extra.
		assertEquals("http://ads.example/events", ad.getStringExtra("webUrl"));
	}

	@Test
	public void anEventShowsItsPicturesCountsTheViewTakesALikeAndOpensTheSignUp() throws Exception {
		EventActivity screen = openList();
		ListView list = (ListView) screen.findViewById(R.id.list_view);
		ShadowLooper.idleMainLooper();
		View picture = list.getChildAt(1).findViewById(R.id.adapter_event_item_preImg);
		assertTrue(picture.isShown());
		// A height above zero shows the picture is laid out, not only visible.
		assertTrue(picture.getHeight() > 0);
		picture.performClick();
		Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
		assertEquals(EventDetailsActivity.class.getName(), open.getComponent().getClassName());
		EventDetailsActivity loggedOut = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
		// With no userid in the preferences, a like sends the user to login.
		loggedOut.findViewById(R.id.layout_zan).performClick();
		assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").commit();
		// Signing in only writes preferences, so a new details screen is built from the same
		// intent to pick up the user.
		EventDetailsActivity detail = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
		assertEquals(3, ((LinearLayout) detail.findViewById(R.id.detail_container)).getChildCount());
		// Opening the details while signed in raises e1's reads on the server to 32.
		waitFor("e1", "readed", "32");
		detail.findViewById(R.id.layout_zan).performClick();
		waitFor("e1", "zans", "6");
		detail.findViewById(R.id.basebtn).performClick();
		Intent signUp = Shadows.shadowOf(detail).getNextStartedActivity();
		assertEquals("http://ads.example/signup/e1", signUp.getStringExtra("webUrl"));
		EventPartakeWebActivity page = Robolectric.buildActivity(EventPartakeWebActivity.class, signUp).setup().get();
		WebView web = (WebView) page.findViewById(R.id.activity_partake_webView);
		// The sign-up screen loads exactly the address it was given.
		assertEquals("http://ads.example/signup/e1", Shadows.shadowOf(web).getLastLoadedUrl());
		detail.findViewById(R.id.cancelBtn).performClick();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
		// The index extra is "1" because the opened event was the list's second row.
		assertEquals("1", Shadows.shadowOf(detail).getResultIntent().getStringExtra("index"));
	}

	private static void waitFor(final String resId, final String key, final String value) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return SchoolServer.start().store().item(resId).getString(key).equals(value);
			}
		});
	}

	private static void shareOnTheFirstPlatform(Activity screen) {
		// The popup is not held by the screen, so it is taken as the application's latest popup
		// window.
		PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		GridView platforms = (GridView) popup.getContentView().findViewById(R.id.share_gridview);
		platforms.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		// Picking the first platform must close the popup.
		assertFalse(popup.isShowing());
	}

	@Test
	public void theShareButtonSharesThroughThePopup() throws Exception {
		// An empty detail array is enough to build the screen, because only the share button is
		// used.
		Intent open = new Intent().putExtra("title", "亲子运动会").putExtra("resid", "e1").putExtra("detail", "[]");
		EventDetailsActivity detail = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
		detail.findViewById(R.id.iconRight).performClick();
		shareOnTheFirstPlatform(detail);
		// The share library's demo activity goes through the same popup, so the same check runs on
		// it.
		MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
		demo.findViewById(com.example.sharesdk.R.id.share).performClick();
		shareOnTheFirstPlatform(demo);
	}
}
