/*
 * Builds BottomMenuActivity with Android's own TabHost, TabActivity and tab spec code, with
 * ChildActivities starting each tab's activity, then checks the title bar against the selected
 * tab, the status extra choosing the first tab, the class switch broadcast and a double back press
 * to exit.
 */
package com.syrotix.futuxiaoyuan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.syrotix.futuxiaoyuan.host.ChildActivities;
import com.syrotix.futuxiaoyuan.host.RealTabActivity;
import com.syrotix.futuxiaoyuan.host.RealTabHost;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Without these shadows the simplified TabHost would not build tab contents and no child activity
 * would be started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabHost.class, RealTabHost.RealTabSpec.class, RealTabActivity.class, ChildActivities.class })
public class BottomMenuActivityTest {

	private static BottomMenuActivity open(String status) {
		// Status is the only extra set here; 1 opens on tab 0 and 10 opens on tab 4.
		Intent intent = new Intent().putExtra("status", status);
		return Robolectric.buildActivity(BottomMenuActivity.class, intent).setup().get();
	}

	@Test
	public void tabsFollowTheSelectionAndTheMiddleOneNeverStays() {
		BottomMenuActivity menu = open("1");
		assertEquals(5, menu.tabHost.getTabWidget().getChildCount());
		assertEquals(0, menu.tabHost.getCurrentTab());
		assertEquals("首页", menu.titleView.actionText.getText().toString());
		menu.tabHost.setCurrentTab(3);
		assertEquals("活动", menu.titleView.actionText.getText().toString());
		// Selecting the middle tab leaves tab 3, the one current before, selected.
		menu.tabHost.setCurrentTab(2);
		assertEquals(3, menu.tabHost.getCurrentTab());
		assertEquals(View.GONE, menu.titleView.subtitleText.getVisibility());
	}

	@Test
	public void statusTenOpensTheMyTab() {
		BottomMenuActivity menu = open("10");
		assertEquals(4, menu.tabHost.getCurrentTab());
		assertEquals("我的", menu.titleView.actionText.getText().toString());
	}

	@Test
	public void classSwitchShowsOnTheClassTabAndBroadcastsToTheClassScreen() {
		// Marked logged in before opening, so the class tab shows the class switch subtitle.
		new UserSession(RuntimeEnvironment.getApplication()).setLoggedIn(true);
		BottomMenuActivity menu = open("1");
		menu.tabHost.setCurrentTab(1);
		assertEquals(View.VISIBLE, menu.titleView.subtitleText.getVisibility());
		assertEquals("切换班级", menu.titleView.subtitleText.getText().toString());
		menu.titleView.subtitleText.performClick();
		List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Only the last broadcast is checked, the one the subtitle click sent.
		Intent last = sent.get(sent.size() - 1);
		assertEquals("futu.httpRequestThread.ClassActivity", last.getAction());
		assertEquals("2", last.getStringExtra("returnFlag"));
		assertEquals("5", last.getStringExtra("classnoINFStr"));
		menu.tabHost.setCurrentTab(3);
		assertEquals(View.GONE, menu.titleView.subtitleText.getVisibility());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		BottomMenuActivity menu = open("1");
		// The first back press only warns with a toast; the second, sent with no delay, falls
		// inside the two-second window and finishes.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(menu.isFinishing());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}
}
