/*
 * Exercises the My section's collection, play record and topic lists against SchoolServer. Records
 * are first created by sending requests straight through ApiClient as user u1, then each screen is
 * built and its adapter awaited. A row is tapped to check which detail activity it starts, and
 * clearing is confirmed through the alert dialog and checked again on the server. The store field
 * gives direct access to the server's data for counting expected rows.
 */
package com.syrotix.futuxiaoyuan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.BBJZDetailsActivity;
import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;
import com.syrotix.futuxiaoyuan.home.YEKPDetailsSPActivity;
import com.syrotix.futuxiaoyuan.home.YEKPDetailsTWActivity;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.net.ApiClient;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

	private Store store;

	@Before
	public void serve() throws Exception {
		// Reset per test so records sent by one test do not change the row counts in the next.
		SchoolServer server = SchoolServer.start();
		server.reset();
		store = server.store();
	}

	private static void send(String request, String resId, String extraKey, String extraValue) throws Exception {
		// The request code and the extra field vary per call; userid is always u1 and resid names
		// the resource.
		new ApiClient().sendRequest(request, new JSONObject().put("userid", "u1").put("resid", resId).put(extraKey, extraValue));
	}

	private static void waitForRows(final AdapterView<?> list, final int rows) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// Waits for an exact count, so extra rows keep the wait going until the 10-second
				// timeout.
				return list.getAdapter() != null && list.getAdapter().getCount() == rows;
			}
		});
	}

	private static String tap(android.app.Activity screen, AdapterView<?> list, int position) {
		list.performItemClick(null, position, position);
		// Throws NullPointerException if the tap started nothing.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	private static void confirm(View clear) {
		clear.performClick();
		// Expects the click to have opened an alert dialog; its positive button is pressed, then
		// the looper idled so the clear's main-thread work runs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void eachCollectionTabListsWhatThisUserCollected() throws Exception {
		// One collected item for each of four restypes, so every collection tab expects exactly
		// one row.
		send("24", "t2", "restype", "4");
		send("24", "r1", "restype", "1");
		send("24", "w1", "restype", "3");
		send("24", "r5", "restype", "5");
		MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class,
				new Intent().putExtra("userid", "u1")).setup().get();
		ViewPager pager = (ViewPager) collection.findViewById(R.id.viewPager);
		String[] opens = { RMHTDetailsActivity.class.getName(), YEKPDetailsSPActivity.class.getName(),
				BBJZDetailsActivity.class.getName(), YEKPDetailsTWActivity.class.getName() };
		// Tabs run from 3 down to 0; each is selected and the looper idled before its fragment's
		// view is read, whose first child must be the list.
		for (int tab = 3; tab >= 0; tab--) {
			pager.setCurrentItem(tab);
			ShadowLooper.idleMainLooper();
			Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
			AdapterView<?> list = (AdapterView<?>) ((ViewGroup) page.getView()).getChildAt(0);
			waitForRows(list, 1);
			assertEquals(opens[tab], tap(collection, list, 0));
		}
		assertTrue(collection.isFinishing());
	}

	@Test
	public void playRecordsOpenTheirPlayerAndClear() throws Exception {
		// Two play records are sent but the grid waits for exactly one row.
		send("26", "r5", "type", "2");
		send("26", "r1", "type", "2");
		final MyPlayRecordsActivity records = Robolectric.buildActivity(MyPlayRecordsActivity.class,
				new Intent().putExtra("userid", "u1")).setup().get();
		GridView grid = (GridView) records.findViewById(R.id.gv_my_play_records);
		waitForRows(grid, 1);
		assertEquals(YEKPDetailsSPActivity.class.getName(), tap(records, grid, 0));
		confirm(records.findViewById(R.id.my_play_records_title));
		// The grid hides at once on confirm; the server is then polled with request 40 until it
		// answers success_empty.
		assertEquals(View.GONE, grid.getVisibility());
		Waits.until(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return new ApiClient().sendRequest("40",
						new JSONObject().put("userid", "u1").put("offset", "0").put("rows", "100")).contains("success_empty");
			}
		});
	}

	@Test
	public void myTopicsOpenTheirDetailAndClear() throws Exception {
		final MyTopicActivity topics = Robolectric.buildActivity(MyTopicActivity.class,
				new Intent().putExtra("userid", "u1")).setup().get();
		ListView list = (ListView) topics.findViewById(R.id.my_topic_lv);
		// Topics already in the reset store count here, through countTopicsOf.
		waitForRows(list, (int) countTopicsOf("u1"));
		confirm(topics.findViewById(R.id.my_topic_title));
		assertEquals(View.GONE, list.getVisibility());
		Waits.until(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return new ApiClient().sendRequest("39", new JSONObject().put("authorid", "u1").put("offset", "0").put("rows", "100"))
						.contains("success_empty");
			}
		});
		// A second screen for u2 shows that clearing u1's topics left u2's in place.
		final MyTopicActivity again = Robolectric.buildActivity(MyTopicActivity.class,
				new Intent().putExtra("userid", "u2")).setup().get();
		ListView others = (ListView) again.findViewById(R.id.my_topic_lv);
		waitForRows(others, (int) countTopicsOf("u2"));
		assertEquals(RMHTDetailsActivity.class.getName(), tap(again, others, 0));
		assertTrue(again.isFinishing());
	}

	/**
	 * Counts topics whose userid field equals the id; a topic without userid gives an empty string
	 * and never matches a non-empty id.
	 */
	private long countTopicsOf(String userId) {
		long count = 0;
		for (JSONObject topic : store.list("topics")) {
			count += topic.optString("userid").equals(userId) ? 1 : 0;
		}
		return count;
	}
}
