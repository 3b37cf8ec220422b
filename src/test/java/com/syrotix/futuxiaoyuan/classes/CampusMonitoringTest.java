/*
 * Checks the campus camera screen against the school server's seeded cameras. open resets the
 * server, writes the user and school into the session preferences, and builds the activity with
 * type "1". waitForTitle then polls until the named camera is both titled and displaying. The main
 * test plays, switches cameras, toggles the slot layout, enters and leaves full screen, and
 * finally presses play until the screen finishes. Every tap first asserts that the view is shown,
 * so each step also checks what the user can see.
 */
package com.syrotix.futuxiaoyuan.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CampusMonitoringTest {

	private static CampusMonitoringActivity open(String schoolId) throws Exception {
		// The server is reset before the session is written and the activity is built. The screen
		// asks for cameras as soon as it is set up, so it must see this test's data.
		SchoolServer.start().reset();
		// commit writes the preferences synchronously, so the activity built next reads this user
		// and school from its first request.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").putString("schoolid", schoolId).commit();
		return Robolectric.buildActivity(CampusMonitoringActivity.class, new Intent().putExtra("type", "1")).setup().get();
	}

	private static void waitForTitle(final CampusMonitoringActivity monitor, final String name) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// Both conditions are needed. The title changes as soon as a camera is selected,
				// but bDisplaying only turns true once the decoder is displaying, so checking the
				// title alone could pass before playback starts.
				return monitor.titleText.getText().toString().equals(name) && monitor.videoDecoder.bDisplaying;
			}
		});
	}

	@Test
	public void theSchoolsCamerasPlaySwitchAndGoFullScreen() throws Exception {
		CampusMonitoringActivity monitor = open("s1");
		waitForTitle(monitor, "大门");
		// For school s1, the cameras point at the loopback address, which the activity keeps as
		// devSnPrefix.
		assertEquals("127.0.0.1", monitor.devSnPrefix);
		assertEquals("DEV0000102", monitor.devSn2);
		monitor.findViewById(R.id.LinearLayout_monitoring3).performClick();
		waitForTitle(monitor, "操场");
		// Tapping the container hides both slots and leaves only the decoder shown. A second tap
		// on it brings them back, and the slot1 tap depends on that, because tap requires a
		// visible view.
		tap(monitor, R.id.LinearLayout_container);
		assertFalse(monitor.findViewById(R.id.RelativeLayout_slot0).isShown());
		assertFalse(monitor.findViewById(R.id.RelativeLayout_slot1).isShown());
		assertTrue(monitor.videoDecoder.isShown());
		tap(monitor, R.id.LinearLayout_container);
		// Slot1 switches to landscape with the small-screen icon, and the full-screen text
		// switches back to portrait with the full-screen icon.
		tap(monitor, R.id.RelativeLayout_slot1);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, monitor.getRequestedOrientation());
		ImageView preview = (ImageView) monitor.findViewById(R.id.ImageView_preview);
		assertEquals(R.drawable.image_small_screen, Shadows.shadowOf(preview.getDrawable()).getCreatedFromResId());
		tap(monitor, R.id.TextView_fullScreen);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, monitor.getRequestedOrientation());
		assertEquals(R.drawable.image_full_screen, Shadows.shadowOf(preview.getDrawable()).getCreatedFromResId());
		tap(monitor, R.id.RelativeLayout_slot1);
		// The first play tap keeps portrait and leaves the activity open, and the volume key is
		// not consumed. The second play tap finishes the screen.
		tap(monitor, R.id.ImageView_play);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, monitor.getRequestedOrientation());
		assertFalse(monitor.isFinishing());
		assertFalse(monitor.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		tap(monitor, R.id.ImageView_play);
		assertTrue(monitor.isFinishing());
	}

	/** A tap as the user makes it: only on a view that is shown. */
	private static void tap(CampusMonitoringActivity monitor, int id) {
		View view = monitor.findViewById(id);
		assertTrue(view.isShown());
		view.performClick();
	}

	@Test
	public void aSchoolWithoutCamerasHidesTheSlots() throws Exception {
		// School s2 is seeded without cameras. Waiting for the first slot to turn GONE shows the
		// camera reply has been handled before the fourth slot is checked.
		final CampusMonitoringActivity monitor = open("s2");
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return monitor.findViewById(R.id.LinearLayout_monitoring1).getVisibility() == View.GONE;
			}
		});
		assertEquals(View.GONE, monitor.findViewById(R.id.LinearLayout_monitoring4).getVisibility());
	}
}
