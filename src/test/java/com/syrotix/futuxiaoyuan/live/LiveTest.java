package com.syrotix.futuxiaoyuan.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

	private static LiveActivity openChannels() throws Exception {
		SchoolServer.start().reset();
		final LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((ListView) live.findViewById(R.id.live_list)).getAdapter() != null;
			}
		});
		return live;
	}

	@Test
	public void anOnAirChannelPlaysWithItsPastBroadcasts() throws Exception {
		LiveActivity live = openChannels();
		assertEquals(2, live.liveItems.size());
		assertTrue(live.posterItems.size() > 0);
		((ListView) live.findViewById(R.id.live_list)).performItemClick(null, 0, 0);
		Intent intent = shadowOf(live).getNextStartedActivity();
		assertEquals("l1", intent.getStringExtra("liveid"));
		final LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return detail.programs.size() == 2 && detail.playerView.bDisplaying;
			}
		});
		assertEquals("早操", ((LiveProgram) detail.programs.get(0)).title);
		detail.findViewById(R.id.live_fullscreen).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
		detail.findViewById(R.id.live_fullscreen).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
		detail.findViewById(R.id.live_close).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void anOfflineChannelOnlySaysSo() throws Exception {
		LiveActivity live = openChannels();
		((ListView) live.findViewById(R.id.live_list)).performItemClick(null, 1, 1);
		assertNull(shadowOf(live).getNextStartedActivity());
		assertEquals("当前直播不在线", ShadowToast.getTextOfLatestToast());
	}
}
