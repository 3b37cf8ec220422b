/*
 * Covers the science category grid, its paging and the article list. With order "1" the grid shows
 * two categories: the first opens the audio screen and the second opens the article list for
 * subclass 5. With order "2" it shows one video category. A failed next page is retried until 13
 * rows show, and the article list opens article r5 and takes back the counts the detail screen
 * returns.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScienceScreensTest {

	@Before
	public void seed() throws Exception {
		SchoolServer.start().reset();
	}

	/**
	 * Polls until the adapter's count equals rows exactly and returns it, so calls can chain into
	 * getView.
	 */
	private static Adapter waitForRows(final Adapter adapter, final int rows) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return adapter.getCount() == rows;
			}
		});
		return adapter;
	}

	/**
	 * Consumes the next started intent from Robolectric's queue, so each click should be followed
	 * by exactly one call.
	 */
	private static String opened(Activity screen) {
		return Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void categoriesOpenTheScreenOfTheirKind() throws Exception {
		YEKPActivity science = Robolectric.buildActivity(YEKPActivity.class, new Intent().putExtra("order", "1")).setup().get();
		// The adapter is read from the refreshable GridView inside PullToRefreshGridView, not from
		// the wrapper.
		GridView grid = ((PullToRefreshGridView) science.findViewById(R.id.grd_home_list)).getRefreshableView();
		Adapter rows = waitForRows(grid.getAdapter(), 2);
		rows.getView(0, null, grid).findViewById(R.id.image_icon).performClick();
		assertEquals(YEKPDetailsYPActivity.class.getName(), opened(science));
		// The second category's intent is read directly rather than through opened() so its
		// subclass extra can be checked.
		rows.getView(1, null, grid).findViewById(R.id.image_icon).performClick();
		Intent articles = Shadows.shadowOf(science).getNextStartedActivity();
		assertEquals(YEKPTWActivity.class.getName(), articles.getComponent().getClassName());
		assertEquals("5", articles.getStringExtra("subclass"));
		YEKPActivity family = Robolectric.buildActivity(YEKPActivity.class, new Intent().putExtra("order", "2")).setup().get();
		GridView videos = ((PullToRefreshGridView) family.findViewById(R.id.grd_home_list)).getRefreshableView();
		waitForRows(videos.getAdapter(), 1).getView(0, null, videos).findViewById(R.id.image_icon).performClick();
		assertEquals(YEKPDetailsSPActivity.class.getName(), opened(family));
	}

	@Test
	public void aFailedNextPageOfCategoriesIsAskedForAgain() throws Exception {
		// Eleven copies of the first course are added to the seed; the first page then holds 10
		// rows and, after the retried next page, all 13 show, so that page adds 3.
		JSONArray all = SchoolServer.start().store().seed.getJSONArray("courses");
		for (int i = 0; i < 11; i++) {
			all.put(new JSONObject(all.getJSONObject(0).toString()));
		}
		final YEKPActivity science = Robolectric.buildActivity(YEKPActivity.class, new Intent().putExtra("order", "1")).setup().get();
		GridView grid = ((PullToRefreshGridView) science.findViewById(R.id.grd_home_list)).getRefreshableView();
		waitForRows(grid.getAdapter(), 10);
		// failedOnceThenAgain wraps onLoadMore; the final count of 13 means the screen asked again
		// after the failure without losing or repeating the first 10 rows.
		Waits.failedOnceThenAgain(new Runnable() {
			public void run() {
				science.onLoadMore();
			}
		});
		waitForRows(grid.getAdapter(), 13);
	}

	@Test
	public void theArticleListOpensAnArticleForItsCounts() throws Exception {
		// Same resclass "1" and subclass "5" the second category passes.
		Intent category = new Intent().putExtra("resclass", "1").putExtra("subclass", "5");
		YEKPTWActivity articles = Robolectric.buildActivity(YEKPTWActivity.class, category).setup().get();
		ListView list = (ListView) articles.findViewById(R.id.article_lis_listView);
		waitForRows(list.getAdapter(), 1).getView(0, null, list).findViewById(R.id.id_home_activity_image).performClick();
		Intent detail = Shadows.shadowOf(articles).getNextStartedActivity();
		assertEquals(YEKPDetailsTWActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("r5", detail.getStringExtra("resid"));
		assertEquals("如何培养阅读习惯", detail.getStringExtra("title"));
		// A result for index 0 with play "9", zan "3" and shoucang "4" is delivered as if the
		// detail screen returned it; row 0 must then show like count "3" and play count "9", while
		// shoucang is not checked.
		Intent back = new Intent().putExtra("index", "0").putExtra("play", "9").putExtra("zan", "3").putExtra("shoucang", "4");
		Shadows.shadowOf(articles).receiveResult(detail, Activity.RESULT_OK, back);
		assertEquals("3", articles.items.get(0).getLikeCount());
		assertEquals("9", articles.items.get(0).getPlayCount());
	}
}
