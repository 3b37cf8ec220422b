/*
 * Tests the home feed screen. Its sections appear as types 1 to 6 in order, a pull up loads more
 * feed rows, and a pull down reloads the first page. An empty reply or a missing network shows a
 * message, and banner or photo taps open OnlyPhotoWebActivity with the ad address. Feed rows are
 * counted as HomeVo items of type 6, and waits poll items or views because replies arrive
 * asynchronously.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.HomeVo;
import com.syrotix.futuxiaoyuan.host.Gestures;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.json.JSONArray;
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
public class HomeActivityTest {
	/**
	 * Set by each test through open() before feedRows reads it.
	 */
	private HomeActivity home;

	@Before
	public void seed() throws Exception {
		SchoolServer.start().reset();
	}

	private HomeActivity open() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/**
	 * Counts items of type 6, the feed entries; the lower types are the other sections ahead of
	 * them, so a page of 15 items with 10 feed rows has five other sections.
	 */
	private int feedRows() {
		int rows = 0;
		for (Object item : home.items) {
			rows += ((HomeVo) item).getType() == 6 ? 1 : 0;
		}
		return rows;
	}

	private void waitForFeedRows(final int count) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return feedRows() == count;
			}
		});
	}

	@Test
	public void theFeedShowsItsSectionsThenRefreshesAndLoadsMore() throws Exception {
		home = open();
		waitForFeedRows(10);
		// Positions 0 to 5 must hold types 1 through 6 in order, so each other section appears
		// once before the first feed row.
		int[] types = { 1, 2, 3, 4, 5, 6 };
		for (int i = 0; i < types.length; i++) {
			assertEquals(types[i], ((HomeVo) home.items.get(i)).getType());
		}
		View pull = home.findViewById(R.id.refresh_view);
		ListView list = (ListView) home.findViewById(R.id.list);
		// Scrolling to the last row and idling 100 ms puts the list at its bottom before the
		// upward pull (600 to 100), so the pull loads more instead of refreshing.
		list.setSelection(list.getCount() - 1);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Gestures.pull(pull, 600, 100);
		// The 2 s idle lets the refresh view's timed steps run; feed rows then grow from 10 to 12
		// as the next page is appended.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		waitForFeedRows(12);
		// Back at the top, the downward pull (100 to 600) reloads the first page, so feed rows
		// drop from 12 to 10 and the total is again 15.
		list.setSelection(0);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Gestures.pull(pull, 100, 600);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		waitForFeedRows(10);
		assertEquals(15, home.items.size());
	}

	@Test
	public void noDataOrNoNetworkShowsItsMessage() throws Exception {
		// Emptying the seeded ads and topics before open() makes the screen show its no-data
		// message in emptyMessage with the empty view visible.
		SchoolServer.start().store().seed.put("ads", new JSONArray()).put("topics", new JSONArray());
		home = open();
		final TextView message = (TextView) home.findViewById(R.id.emptyMessage);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return message.getText().length() > 0;
			}
		});
		assertEquals("暂无数据", message.getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.empty).getVisibility());
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		// With no active network the second screen must show its no-network message; the waits on
		// text length avoid depending on when the message is set.
		Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
		home = open();
		final TextView offline = (TextView) home.findViewById(R.id.emptyMessage);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return offline.getText().length() > 0;
			}
		});
		assertEquals("没有网络连接", offline.getText().toString());
	}

	@Test
	public void aBannerOrPhotoTapOpensTheAdPage() throws Exception {
		home = open();
		waitForFeedRows(10);
		ListView list = (ListView) home.findViewById(R.id.list);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		// After layout, list child 0 is the banner row and the first child of ad_carouse is the
		// pager; the page whose left edge equals the pager's scrollX is the one in view, so only
		// it is clicked.
		View banner = list.getChildAt(0);
		ViewGroup pager = (ViewGroup) ((ViewGroup) banner.findViewById(R.id.ad_carouse)).getChildAt(0);
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				pager.getChildAt(i).performClick();
			}
		}
		Intent page = Shadows.shadowOf(home).getNextStartedActivity();
		assertEquals(OnlyPhotoWebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://ads.example/spring", page.getStringExtra("webUrl"));
		// Position 3 holds the type 4 section from the order above, whose image_onlyphoto opens
		// the class ad page.
		list.getAdapter().getView(3, null, list).findViewById(R.id.image_onlyphoto).performClick();
		assertEquals("http://ads.example/class", Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("webUrl"));
	}
}
