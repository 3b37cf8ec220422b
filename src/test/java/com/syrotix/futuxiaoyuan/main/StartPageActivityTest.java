/*
 * Checks the start page's countdown and skip: at about 2.9 s the count text reads 1 and nothing
 * has started; by 3.1 s the menu has been started with status 1 and the page is finishing; a skip
 * click starts the menu once, with no second start after the timer's time has passed.
 */
package com.syrotix.futuxiaoyuan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

	@Test
	public void countsDownThreeSecondsThenOpensTheMenu() {
		long start = SystemClock.uptimeMillis();
		StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
		// Subtracts the time setup already advanced so the clock ends 2900 ms after start, just
		// before the 3 s mark; if setup took 100 ms, this idles 2800 ms.
		ShadowLooper.idleMainLooper(2900 - (SystemClock.uptimeMillis() - start), TimeUnit.MILLISECONDS);
		TextView count = (TextView) activity.findViewById(R.id.startPageCountText);
		assertEquals("1", count.getText().toString());
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(BottomMenuActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("status"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void skipOpensTheMenuAtOnceAndOnlyOnce() {
		ActivityController<StartPageActivity> controller = Robolectric.buildActivity(StartPageActivity.class).setup();
		StartPageActivity activity = controller.get();
		activity.findViewById(R.id.startPageSkipLayout).performClick();
		assertEquals(BottomMenuActivity.class.getName(),
				Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Five seconds runs past the countdown's end, so a start still queued by the timer would
		// show up here.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
	}
}
