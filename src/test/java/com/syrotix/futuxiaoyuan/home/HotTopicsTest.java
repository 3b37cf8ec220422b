/*
 * Walks from the hot-topic list into the details of topic t1. The list shows ten topics, and
 * tapping the first opens details with resid t1. The details screen loads three items, raises t1's
 * readed count, and sends a like, a collect and a comment that the test sees in the store. A
 * second test closes the details screen before anything loads.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.RMHTDetailsVo;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HotTopicsTest {
	/**
	 * Read by waitFor, which always checks item t1.
	 */
	private Store store;

	@Before
	public void seed() throws Exception {
		store = SchoolServer.start().store();
		SchoolServer.start().reset();
	}

	private void waitFor(final String key, final String value) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return store.item("t1").optString(key).equals(value);
			}
		});
	}

	@Test
	public void aTopicOpensWithCommentsAndTakesLikesCollectsAndComments() throws Exception {
		// The list is opened with no user; userid u2 is written only before the details screen is
		// built.
		RMHTActivity topics = Robolectric.buildActivity(RMHTActivity.class).setup().get();
		final ListView list = (ListView) topics.findViewById(R.id.rmht_listview);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() == 10;
			}
		});
		// The intent the list started is reused to build the details screen, so it runs with
		// exactly the extras the list passes.
		list.getAdapter().getView(0, null, list).findViewById(R.id.id_home_activity_image).performClick();
		Intent open = Shadows.shadowOf(topics).getNextStartedActivity();
		assertEquals("t1", open.getStringExtra("resid"));
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u2").commit();
		final RMHTDetailsActivity detail = Robolectric.buildActivity(RMHTDetailsActivity.class, open).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return detail.items.size() == 3;
			}
		});
		assertEquals("做得真好！", ((RMHTDetailsVo) detail.items.get(2)).getCommentList().getContent());
		// Opening the details raises readed to "11"; the like and collect below then take zans to
		// "3" and collection to "2".
		waitFor("readed", "11");
		ListView rows = (ListView) detail.findViewById(R.id.rmhtd_list);
		Adapter adapter = rows.getAdapter();
		// A new row 1 is inflated for each click, since that row holds layout_sa and layout_si.
		adapter.getView(1, null, rows).findViewById(R.id.layout_sa).performClick();
		waitFor("zans", "3");
		adapter.getView(1, null, rows).findViewById(R.id.layout_si).performClick();
		waitFor("collection", "2");
		// A lone ACTION_DOWN on the comment input opens inputDialog; performClick is not used.
		long now = SystemClock.uptimeMillis();
		detail.findViewById(R.id.rmhtd_comment_input).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		detail.inputDialog.inputText.setText("谢谢分享");
		detail.inputDialog.imageView.performClick();
		// Waits on the store's comments count rather than the screen's items; the new comment sits
		// at index 2.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return store.list("comments").size() == 3;
			}
		});
		assertEquals("谢谢分享", store.list("comments").get(2).optString("comment"));
	}

	@Test
	public void backBeforeTheTopicLoadsClosesIt() {
		// Only resid, flag and index are given, and cancelBtn is pressed right after setup with no
		// wait, so the screen must finish even with nothing loaded.
		Intent open = new Intent().putExtra("resid", "t1").putExtra("flag", "1").putExtra("index", "0");
		RMHTDetailsActivity detail = Robolectric.buildActivity(RMHTDetailsActivity.class, open).setup().get();
		detail.findViewById(R.id.cancelBtn).performClick();
		assertTrue(detail.isFinishing());
	}
}
