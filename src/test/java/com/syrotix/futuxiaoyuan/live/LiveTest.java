/*
 * Drives the live channel list and the live player screen against SchoolServer's reset data:
 * openChannels waits for the list adapter, openOnAirChannel taps the first row and builds the
 * detail screen from the started intent, and turn delivers configuration changes. The tests check
 * full screen sizes in both orientations, closing through two buttons, and that tapping an offline
 * row starts nothing and only shows a toast.
 */
package com.syrotix.futuxiaoyuan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

	private static LiveActivity openChannels() throws Exception {
		// Reset before building the activity so the channel and poster counts asserted below come
		// from a known state.
		SchoolServer.start().reset();
		final LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// A non-null adapter is taken as the list having loaded.
				return ((ListView) live.findViewById(R.id.live_list)).getAdapter() != null;
			}
		});
		return live;
	}

	private static ActivityController<LiveDetailActivity> openOnAirChannel() throws Exception {
		LiveActivity live = openChannels();
		// Row 0 is expected on air with id l1; row 1 is the offline channel tapped in
		// anOfflineChannelOnlySaysSo.
		assertEquals(2, live.liveItems.size());
		assertTrue(live.posterItems.size() > 0);
		((ListView) live.findViewById(R.id.live_list)).performItemClick(null, 0, 0);
		Intent intent = shadowOf(live).getNextStartedActivity();
		assertEquals("l1", intent.getStringExtra("liveid"));
		ActivityController<LiveDetailActivity> controller = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup();
		final LiveDetailActivity detail = controller.get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// Both must hold: two programs from the reply and a non-null audioBuffer.
				return detail.programs.size() == 2 && detail.audioBuffer != null;
			}
		});
		// The stream thread has read the decoder's audio: the native library is loaded.
		assertEquals(0, detail.getCtrlVideoLength());
		return controller;
	}

	/** Turns the device as the requested orientation asks; the player handles the turn itself. */
	private static void turn(ActivityController<LiveDetailActivity> controller, int orientation) {
		LiveDetailActivity detail = controller.get();
		Configuration config = new Configuration(detail.getResources().getConfiguration());
		config.orientation = orientation;
		// The assertSame after this fails if the change recreated the activity instead of
		// delivering it to the same instance.
		controller.configurationChange(config);
		assertSame(detail, controller.get());
	}

	@Test
	public void anOnAirChannelPlaysGoesFullScreenAndBackAndCloses() throws Exception {
		ActivityController<LiveDetailActivity> controller = openOnAirChannel();
		LiveDetailActivity detail = controller.get();
		assertEquals("早操", ((LiveProgram) detail.programs.get(0)).title);
		detail.findViewById(R.id.live_fullscreen).performClick();
		// The button only requests landscape; the player's layout changes once turn delivers the
		// new configuration.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
		turn(controller, Configuration.ORIENTATION_LANDSCAPE);
		assertEquals(1, detail.orientationState);
		// In landscape the player spans screenHeight by screenWidth, the stored portrait sizes
		// swapped.
		assertEquals(detail.screenHeight, detail.playerView.getLayoutParams().width);
		assertEquals(detail.screenWidth, detail.playerView.getLayoutParams().height);
		detail.findViewById(R.id.live_fullscreen).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
		turn(controller, Configuration.ORIENTATION_PORTRAIT);
		assertEquals(0, detail.orientationState);
		assertEquals(detail.screenWidth, detail.playerView.getLayoutParams().width);
		// Portrait height is three quarters of the width with integer division: a width of 720
		// gives 540.
		assertEquals(detail.screenWidth * 3 / 4, detail.playerView.getLayoutParams().height);
		detail.findViewById(R.id.live_close).performClick();
		// Idles so a finish posted by the click runs before isFinishing is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(detail.isFinishing());
		controller.pause().stop().destroy();
		// Destroying the activity must leave the player view no longer displaying.
		assertFalse(detail.playerView.bDisplaying);
	}

	@Test
	public void theExitButtonEndsThePlayer() throws Exception {
		ActivityController<LiveDetailActivity> controller = openOnAirChannel();
		controller.get().findViewById(R.id.cancelBtn).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(controller.get().isFinishing());
		controller.pause().stop().destroy();
	}

	@Test
	public void anOfflineChannelOnlySaysSo() throws Exception {
		LiveActivity live = openChannels();
		((ListView) live.findViewById(R.id.live_list)).performItemClick(null, 1, 1);
		assertNull(shadowOf(live).getNextStartedActivity());
		assertEquals("当前直播不在线", ShadowToast.getTextOfLatestToast());
	}
}
