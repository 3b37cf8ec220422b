/*
 * Exercises the top-video detail screen, its grid and the science video screen. The tests play and
 * pause through video_play, switch clips from the playlist, send likes and collects, and wait for
 * them in the store. They also check the full-height layout in landscape, a retried next page,
 * replay after completion or stop, and like state across a login made while paused. seed() logs in
 * as u1, and the tests that need a logged-out user overwrite userid with an empty string.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
	/**
	 * Shared with waitFor and with the tests that add resources to the seed before a screen opens.
	 */
	private Store store;

	@Before
	public void seed() throws Exception {
		store = SchoolServer.start().store();
		SchoolServer.start().reset();
		// Logged in as u1 by default, so like and collect clicks go out without a login step.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").commit();
	}

	/**
	 * optString gives "" for a missing key, so the wait ends only once the field exists with that
	 * exact value.
	 */
	private void waitFor(final String resId, final String key, final String value) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return store.item(resId).optString(key).equals(value);
			}
		});
	}

	@Test
	public void theTopVideoPlaysPausesGoesFullScreenAndTakesLikesAndCollects() throws Exception {
		Intent open = new Intent().putExtra("title", "上榜视频").putExtra("resclass", "3").putExtra("subclass", "1");
		// The controller is kept so a configuration change can later be applied to the same
		// activity.
		ActivityController<SBSPDetailsSPActivity> controller = Robolectric.buildActivity(SBSPDetailsSPActivity.class, open).setup();
		SBSPDetailsSPActivity player = controller.get();
		// Two playlist items with the loading dialog closed mean the first load finished.
		waitForItems(player, 2);
		VideoView video = player.videoView.videoView;
		// video_play toggles: the first click starts r1 and the second pauses it.
		player.findViewById(R.id.video_play).performClick();
		assertEquals(store.item("r1").getString("resurl"), Shadows.shadowOf(video).getVideoURIString());
		assertTrue(video.isPlaying());
		player.findViewById(R.id.video_play).performClick();
		assertFalse(video.isPlaying());
		GridView playlist = ((PullToRefreshGridView) player.findViewById(R.id.grd_home_list)).getRefreshableView();
		// Tapping playlist item 1 switches to r2, plays it at once and raises r2's plays to "6".
		playlist.getAdapter().getView(1, null, playlist).findViewById(R.id.list_image_item_img).performClick();
		waitFor("r2", "plays", "6");
		assertEquals(store.item("r2").getString("resurl"), Shadows.shadowOf(video).getVideoURIString());
		assertTrue(video.isPlaying());
		// The like and collect go to r2, the clip now chosen, not to the first item.
		player.findViewById(R.id.ll_praise_layout).performClick();
		waitFor("r2", "zans", "1");
		player.findViewById(R.id.ll_favoris_layout).performClick();
		waitFor("r2", "collection", "1");
		// The favourites text gets its own wait because the store can update before the screen
		// shows the new count.
		final TextView favourites = (TextView) player.findViewById(R.id.txt_favoris);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return favourites.getText().toString().equals("1");
			}
		});
		// A landscape copy of the current configuration, applied through the controller, must make
		// the player's container MATCH_PARENT high.
		Configuration landscape = new Configuration(player.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.videoView.getLayoutParams().height);
	}

	/**
	 * Builds the top-video screen with the same extras as the first test and waits for the given
	 * item count with the dialog closed.
	 */
	private SBSPDetailsSPActivity openTopVideos(int items) throws Exception {
		Intent open = new Intent().putExtra("title", "上榜视频").putExtra("resclass", "3").putExtra("subclass", "1");
		final SBSPDetailsSPActivity player = Robolectric.buildActivity(SBSPDetailsSPActivity.class, open).setup().get();
		waitForItems(player, items);
		return player;
	}

	/**
	 * The dialog check makes the wait end only once loading is shown as finished, not merely when
	 * the list has its rows.
	 */
	private static void waitForItems(final SBSPDetailsSPActivity player, final int items) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return player.items.size() == items && !player.dialog.isShowing();
			}
		});
	}

	@Test
	public void aTopVideoWithoutCoverOpensAndAFailedPageIsAskedForAgain() throws Exception {
		// Eleven copies of the first resource are added with resids v0 to v10; with r1's cover
		// cleared, the first page shows 10 items and the retried next page brings the total to 13.
		JSONArray all = store.seed.getJSONArray("resources");
		for (int i = 0; i < 11; i++) {
			all.put(new JSONObject(all.getJSONObject(0).toString()).put("resid", "v" + i));
		}
		// An empty preimgurl gives the screen an item without a cover image to show.
		store.item("r1").put("preimgurl", "");
		final SBSPDetailsSPActivity player = openTopVideos(10);
		Waits.failedOnceThenAgain(new Runnable() {
			public void run() {
				player.onLoadMore();
			}
		});
		waitForItems(player, 13);
	}

	@Test
	public void afterALoginTheChosenTopVideoTakesTheLike() throws Exception {
		// An empty userid stands for logged out, so the first like click is made before any login.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "").commit();
		ActivityController<SBSPDetailsSPActivity> controller = Robolectric.buildActivity(SBSPDetailsSPActivity.class,
				new Intent().putExtra("resclass", "3").putExtra("subclass", "1")).setup();
		SBSPDetailsSPActivity player = controller.get();
		waitForItems(player, 2);
		player.findViewById(R.id.ll_praise_layout).performClick();
		// Writing u1 and then pausing and resuming stands for returning from the login screen;
		// choosing item 1 afterwards makes the like go to r2.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").commit();
		controller.pause().resume();
		GridView playlist = ((PullToRefreshGridView) player.findViewById(R.id.grd_home_list)).getRefreshableView();
		playlist.getAdapter().getView(1, null, playlist).findViewById(R.id.list_image_item_img).performClick();
		player.findViewById(R.id.ll_praise_layout).performClick();
		waitFor("r2", "zans", "1");
	}

	/**
	 * Overload for the science screen, which has no loading dialog to check and waits only on the
	 * item count.
	 */
	private static void waitForItems(final YEKPDetailsSPActivity player, final int items) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return player.items.size() == items;
			}
		});
	}

	@Test
	public void theScienceVideoKeepsItsVideoAfterARefreshAndItsLikeStateAfterALogin() throws Exception {
		// Starts logged out; the praise click is made before any like exists for this user.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "").commit();
		Intent open = new Intent().putExtra("resclass", "2").putExtra("subclass", "6");
		ActivityController<YEKPDetailsSPActivity> controller = Robolectric.buildActivity(YEKPDetailsSPActivity.class, open).setup();
		final YEKPDetailsSPActivity player = controller.get();
		waitForItems(player, 1);
		player.findViewById(R.id.praise_layout).performClick();
		// The like for r6 is sent as u1 straight through ResourceAction, so the store holds it
		// before the screen learns of the user.
		new ResourceAction(RuntimeEnvironment.getApplication()).likeResource("Test", "4", "r6", "u1", "1");
		waitFor("r6", "zans", "1");
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").commit();
		// After u1 is written and the screen is paused and resumed, praise_ico must switch to
		// ic_heart_selected, so the screen reloads the like state for the new user.
		controller.pause().resume();
		final ImageView praised = (ImageView) player.findViewById(R.id.praise_ico);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return Shadows.shadowOf(praised.getDrawable()).getCreatedFromResId() == R.drawable.ic_heart_selected;
			}
		});
		// onRefresh reloads the single item; video_play must still load r6's address afterwards.
		player.onRefresh();
		waitForItems(player, 1);
		player.findViewById(R.id.video_play).performClick();
		assertEquals(store.item("r6").getString("resurl"), Shadows.shadowOf(player.videoView.videoView).getVideoURIString());
	}

	@Test
	public void aFinishedOrStoppedVideoPlaysAgainFromItsAddress() throws Exception {
		SBSPDetailsSPActivity player = openTopVideos(2);
		// The ShadowVideoView listeners are called by hand because no real playback happens under
		// Robolectric.
		ShadowVideoView video = Shadows.shadowOf(player.videoView.videoView);
		View play = player.findViewById(R.id.video_play);
		play.performClick();
		// Calling the completion listener stands for the clip ending; the next click plays again.
		video.getOnCompletionListener().onCompletion(new MediaPlayer());
		play.performClick();
		// Registering media info with a 1000 ms duration for "clip" lets prepare() succeed, so the
		// prepared listener gets a usable MediaPlayer.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayer clip = new MediaPlayer();
		clip.setDataSource("clip");
		clip.prepare();
		video.getOnPreparedListener().onPrepared(clip);
		// Two more clicks pause and resume; the view then plays with getVideoPath null, so the
		// address was set as a URI rather than a path.
		play.performClick();
		play.performClick();
		assertTrue(player.videoView.videoView.isPlaying());
		assertNull(video.getVideoPath());
		// Stop followed by play_button_layout must restart from r1's resurl, this time set as a
		// path.
		player.findViewById(R.id.iv_stop).performClick();
		player.findViewById(R.id.play_button_layout).performClick();
		assertEquals(store.item("r1").getString("resurl"), video.getVideoPath());
	}

	@Test
	public void theTopVideoGridOpensAVideo() throws Exception {
		// The first grid item must open the detail screen with resclass "3" and subclass "1", the
		// same extras the other tests pass.
		SBSPActivity top = Robolectric.buildActivity(SBSPActivity.class).setup().get();
		final GridView grid = ((PullToRefreshGridView) top.findViewById(R.id.top_grid)).getRefreshableView();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter().getCount() == 2;
			}
		});
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.list_image_item_img).performClick();
		Intent detail = Shadows.shadowOf(top).getNextStartedActivity();
		assertEquals(SBSPDetailsSPActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("3", detail.getStringExtra("resclass"));
		assertEquals("1", detail.getStringExtra("subclass"));
	}

	@Test
	public void theScienceVideoPlaysItsPlaylistAndTakesALike() throws Exception {
		Intent open = new Intent().putExtra("title", "科普视频").putExtra("resclass", "2").putExtra("subclass", "6");
		final YEKPDetailsSPActivity player = Robolectric.buildActivity(YEKPDetailsSPActivity.class, open).setup().get();
		waitForItems(player, 1);
		player.findViewById(R.id.video_play).performClick();
		// The VideoView is reached through the CommonVideoView found by id video_player rather
		// than through the activity's videoView field.
		VideoView video = ((com.syrotix.futuxiaoyuan.view.CommonVideoView) player.findViewById(R.id.video_player)).videoView;
		assertEquals(store.item("r6").getString("resurl"), Shadows.shadowOf(video).getVideoURIString());
		player.findViewById(R.id.praise_layout).performClick();
		waitFor("r6", "zans", "1");
	}
}
