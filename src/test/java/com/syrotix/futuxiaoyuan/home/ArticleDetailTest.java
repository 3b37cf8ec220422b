/*
 * Drives the article detail screen under Robolectric against the SchoolServer store. It checks
 * that comments load, the play count rises, and likes, collects and a posted comment reach the
 * store, and that the updated counts come back in the result intent. Both tests build the screen
 * from the same article() intent. The waits poll the store or the activity's items list because
 * replies arrive asynchronously. The logged-out test instead checks that touching the comment box
 * routes to the login screen.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.CommentItem;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
	/**
	 * The SchoolServer store, read by waitFor to see what the screen's requests changed on a
	 * resource.
	 */
	private Store store;

	@Before
	public void seed() throws Exception {
		// reset() runs before every test so the count checks below start from the same store state
		// each time.
		store = SchoolServer.start().store();
		SchoolServer.start().reset();
	}

	/**
	 * All values are strings, as the detail screen reads them from its extras; index "0" and flag
	 * "1" are passed through without being checked here.
	 */
	private static Intent article() {
		return new Intent().putExtra("resid", "r5").putExtra("title", "如何培养阅读习惯").putExtra("zan", "0")
				.putExtra("shoucan", "0").putExtra("play", "5").putExtra("restype", "5").putExtra("index", "0")
				.putExtra("flag", "1").putExtra("resclass", "1").putExtra("subclass", "5");
	}

	/**
	 * Sends only an ACTION_DOWN at (5,5) with no ACTION_UP, so whatever the view does must happen
	 * on the down event itself.
	 */
	private static void touch(android.view.View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
	}

	/**
	 * Blocks until the store's item resId has key equal to value as a string; optString gives ""
	 * for a missing key, so a missing field keeps the wait going rather than throwing.
	 */
	private void waitFor(final String resId, final String key, final String value) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return store.item(resId).optString(key).equals(value);
			}
		});
	}

	@Test
	public void theArticleShowsCommentsAndCountsAndTakesLikesCollectsAndComments() throws Exception {
		// The userid is written before the screen is built so the like, collect and comment below
		// are sent as u1, and the posted comment can be matched to u1.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").commit();
		final YEKPDetailsTWActivity detail = Robolectric.buildActivity(YEKPDetailsTWActivity.class, article()).setup().get();
		// Three items mean loading ended; item 2 is the seeded comment, and row 1 of the list
		// holds the like and collect buttons used below.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return detail.items.size() == 3;
			}
		});
		assertEquals("很有用", ((CommentItem) detail.items.get(2)).getAuthor().getContent());
		// Opening the article alone raises r5's plays to "6".
		waitFor("r5", "plays", "6");
		ListView list = (ListView) detail.findViewById(R.id.sytw_detailslist);
		// getView with a null convertView inflates a fresh row each time, so the second call
		// reflects the state left by the first click.
		list.getAdapter().getView(1, null, list).findViewById(R.id.click_layout).performClick();
		waitFor("r5", "zans", "1");
		list.getAdapter().getView(1, null, list).findViewById(R.id.shoucan_layout).performClick();
		waitFor("r5", "collection", "1");
		// The touch opens inputDialog; its text is then set and its imageView clicked to send.
		touch(detail.findViewById(R.id.sytw_detailscommentinputbox));
		detail.inputDialog.inputText.setText("好文章");
		detail.inputDialog.imageView.performClick();
		// Four items means the new comment was added on screen; in the store it sits at index 2 of
		// comments, after two earlier ones.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return detail.items.size() == 4;
			}
		});
		JSONObject posted = store.list("comments").get(2);
		assertEquals("好文章", posted.getString("comment"));
		assertEquals("u1", posted.getString("userid"));
		// Closing through cancelBtn sets RESULT_OK carrying the new counts, the collect count
		// under "shoucang" although the incoming extra was "shoucan".
		detail.findViewById(R.id.cancelBtn).performClick();
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
		assertEquals("1", Shadows.shadowOf(detail).getResultIntent().getStringExtra("zan"));
		assertEquals("1", Shadows.shadowOf(detail).getResultIntent().getStringExtra("shoucang"));
	}

	@Test
	public void loggedOutACommentAsksForLoginFirst() throws Exception {
		// No userid is written in this test, so the comment box treats the user as logged out.
		YEKPDetailsTWActivity detail = Robolectric.buildActivity(YEKPDetailsTWActivity.class, article()).setup().get();
		touch(detail.findViewById(R.id.sytw_detailscommentinputbox));
		// The started activity must be the login screen with flagtype "1", and returnedFromLogin
		// is already true on the detail screen.
		Intent login = Shadows.shadowOf(detail).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("1", login.getStringExtra("flagtype"));
		assertTrue(detail.returnedFromLogin);
	}
}
