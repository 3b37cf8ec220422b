package com.syrotix.futuxiaoyuan.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CampusMonitoringTest {

	private static CampusMonitoringActivity open(String schoolId) throws Exception {
		SchoolServer.start().reset();
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").putString("schoolid", schoolId).commit();
		return Robolectric.buildActivity(CampusMonitoringActivity.class, new Intent().putExtra("type", "1")).setup().get();
	}

	private static void waitForTitle(final CampusMonitoringActivity monitor, final String name) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return monitor.titleText.getText().toString().equals(name) && monitor.videoDecoder.bDisplaying;
			}
		});
	}

	@Test
	public void theSchoolsCamerasPlaySwitchAndGoFullScreen() throws Exception {
		CampusMonitoringActivity monitor = open("s1");
		waitForTitle(monitor, "大门");
		assertEquals("127.0.0.1", monitor.devSnPrefix);
		assertEquals("DEV0000102", monitor.devSn2);
		monitor.findViewById(R.id.LinearLayout_monitoring3).performClick();
		waitForTitle(monitor, "操场");
		monitor.findViewById(R.id.RelativeLayout_slot1).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, monitor.getRequestedOrientation());
		monitor.findViewById(R.id.ImageView_play).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, monitor.getRequestedOrientation());
		monitor.findViewById(R.id.ImageView_play).performClick();
		assertTrue(monitor.isFinishing());
	}

	@Test
	public void aSchoolWithoutCamerasHidesTheSlots() throws Exception {
		final CampusMonitoringActivity monitor = open("s2");
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return monitor.findViewById(R.id.LinearLayout_monitoring1).getVisibility() == View.GONE;
			}
		});
		assertEquals(View.GONE, monitor.findViewById(R.id.LinearLayout_monitoring4).getVisibility());
	}
}
