/*
 * Covers the baby works grid and its details, the class feed with its topics, comments and
 * posters, and the park tiles. signIn resets the server, keeps its store for the polling helpers,
 * and writes a teacher of class c1 at school s1 into the preferences. Screens are built from the
 * intents that earlier screens started. The tests watch both the views and the server's store,
 * because reads, likes, favourites and comments are counted there.
 */
package com.syrotix.futuxiaoyuan.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClassWorksTest {
	/**
	 * The tests read this store through item and list to see what the app's requests changed.
	 */
	private Store store;

	@Before
	public void signIn() throws Exception {
		// The store is taken before reset, and the waits rely on it being the same object
		// afterwards.
		store = SchoolServer.start().store();
		SchoolServer.start().reset();
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").putString("token", "u1")
				.putString("username", "王老师").putString("schoolid", "s1").putString("classid", "c1").commit();
	}

	private void waitFor(final String resId, final String key, final String value) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// optString returns "" for a missing key, so the wait keeps polling instead of
				// throwing before the field exists.
				return store.item(resId).optString(key).equals(value);
			}
		});
	}

	private static void waitForCount(final GridView grid, final int count) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter().getCount() == count;
			}
		});
	}

	@Test
	public void aNextPageOfWorksThatFailedIsAskedForAgain() throws Exception {
		// Eleven copies with ids w10 to w20 join the two seeded works, making 13. The first page
		// shows 10 and the next page brings the other 3.
		JSONArray all = store.seed.getJSONArray("works");
		for (int i = 0; i < 11; i++) {
			// Each copy is parsed from the first work's text, so changing resid changes only the
			// copy.
			all.put(new JSONObject(all.getJSONObject(0).toString()).put("resid", "w" + (10 + i)));
		}
		final BBJZActivity works = Robolectric.buildActivity(BBJZActivity.class).setup().get();
		GridView grid = ((PullToRefreshGridView) works.findViewById(R.id.Pullto_refresh_bbjz)).getRefreshableView();
		waitForCount(grid, 10);
		// onLoadMore is called directly and its request fails once. The count reaching 13 shows
		// the page was asked for again and arrived.
		Waits.failedOnceThenAgain(new Runnable() {
			public void run() {
				works.onLoadMore();
			}
		});
		waitForCount(grid, 13);
	}

	@Test
	public void aBabyWorkOpensCountsTheViewAndTakesLikesAndFavourites() throws Exception {
		BBJZActivity works = Robolectric.buildActivity(BBJZActivity.class).setup().get();
		final GridView grid = ((PullToRefreshGridView) works.findViewById(R.id.Pullto_refresh_bbjz)).getRefreshableView();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter().getCount() == 2;
			}
		});
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.picture).performClick();
		Intent open = Shadows.shadowOf(works).getNextStartedActivity();
		assertEquals(BBJZDetailsActivity.class.getName(), open.getComponent().getClassName());
		final BBJZDetailsActivity detail = Robolectric.buildActivity(BBJZDetailsActivity.class, open).setup().get();
		// Opening the details raises w1's read count on the server to 5.
		waitFor("w1", "readed", "5");
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The avatar is set after its load, so the test waits for a drawable before
				// acting.
				return ((ImageView) detail.findViewById(R.id.ImageView_avatar)).getDrawable() != null;
			}
		});
		detail.findViewById(R.id.LinearLayout_zan).performClick();
		waitFor("w1", "zans", "2");
		detail.findViewById(R.id.LinearLayout_collection).performClick();
		waitFor("w1", "collection", "1");
		detail.findViewById(R.id.cancelBtn).performClick();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
		// The cancel button returns RESULT_OK and carries the new like count, "2", in the zan
		// extra.
		assertEquals("2", Shadows.shadowOf(detail).getResultIntent().getStringExtra("zan"));
	}

	@Test
	public void theClassFeedOpensATopicAndItsPoster() throws Exception {
		JYHDActivity feed = Robolectric.buildActivity(JYHDActivity.class).setup().get();
		final ListView list = (ListView) feed.findViewById(R.id.refresh_list);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The first page of the feed holds 10 topics.
				return list.getAdapter().getCount() == 10;
			}
		});
		list.getAdapter().getView(0, null, list).findViewById(R.id.imageView).performClick();
		Intent open = Shadows.shadowOf(feed).getNextStartedActivity();
		assertEquals("t1", open.getStringExtra("resid"));
		final JYHDDetailsActivity detail = Robolectric.buildActivity(JYHDDetailsActivity.class, open).setup().get();
		final ListView rows = (ListView) detail.findViewById(R.id.list);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getAdapter().getCount() == 3;
			}
		});
		// Liking moves the count beside the icon from 2 to 3 and the server's zans to 3.
		// Favouriting then moves the count from 1 to 2 and the server's collection to 2.
		tapAndSeeTheCountBeside(rows, R.id.secondRow, "2", "3");
		waitFor("t1", "zans", "3");
		tapAndSeeTheCountBeside(rows, R.id.thirdRow, "1", "2");
		waitFor("t1", "collection", "2");
		long now = SystemClock.uptimeMillis();
		// A touch down on the comment field opens the input dialog. Its send image posts the text,
		// and the server's comments grow to 3.
		detail.findViewById(R.id.comment_input).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		detail.inputDialog.inputText.setText("很棒");
		detail.inputDialog.imageView.performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return store.list("comments").size() == 3;
			}
		});
		// The avatar of the second topic opens its poster's page with userid u2.
		list.getAdapter().getView(1, null, list).findViewById(R.id.avatarView).performClick();
		Intent poster = Shadows.shadowOf(feed).getNextStartedActivity();
		assertEquals("u2", poster.getStringExtra("userid"));
		JYHDUserActivity page = Robolectric.buildActivity(JYHDUserActivity.class, poster).setup().get();
		final ListView posts = (ListView) page.findViewById(R.id.user_list);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return posts.getAdapter().getCount() == 1;
			}
		});
		posts.getAdapter().getView(0, null, posts).findViewById(R.id.rmhtImageView).performClick();
		assertEquals(RMHTDetailsActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	/** Taps an action of the shown topic row; its own count, beside its icon, moves. */
	private static void tapAndSeeTheCountBeside(final ListView rows, final int action, String before, final String after) throws Exception {
		// Idling lets the list lay out its children, so getChildAt(1) is the second row on screen.
		ShadowLooper.idleMainLooper();
		ViewGroup shown = (ViewGroup) rows.getChildAt(1).findViewById(action);
		assertTrue(shown.getChildAt(0) instanceof ImageView);
		assertEquals(before, ((TextView) shown.getChildAt(1)).getText().toString());
		shown.performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The row is looked up again on every poll, because the list may rebuild its
				// children after the reply.
				ViewGroup row = (ViewGroup) rows.getChildAt(1).findViewById(action);
				return ((TextView) row.getChildAt(1)).getText().toString().equals(after);
			}
		});
	}

	@Test
	public void theParkTilesOpenMonitoringOfTheirType() {
		IntelligentParkActivity park = Robolectric.buildActivity(IntelligentParkActivity.class).setup().get();
		int[] tiles = { R.id.parkmap_layout_one, R.id.parkmap_layout_two, R.id.parkmap_layout_three };
		// Tile i opens monitoring with type i+1. For example, the third tile passes "3".
		for (int i = 0; i < tiles.length; i++) {
			park.findViewById(tiles[i]).performClick();
			Intent monitor = Shadows.shadowOf(park).getNextStartedActivity();
			assertEquals(CampusMonitoringActivity.class.getName(), monitor.getComponent().getClassName());
			assertEquals(String.valueOf(i + 1), monitor.getStringExtra("type"));
		}
	}
}
