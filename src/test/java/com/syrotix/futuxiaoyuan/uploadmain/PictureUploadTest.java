/*
 * Exercises picture selection and publishing on ImageUploadActivity, together with its folder
 * picker TestPicActivity, its picture grid ImageGridActivity and its PhotoActivity preview,
 * against the local SchoolServer. setUp resets the server, writes a session for user u1 of school
 * s1 and class c1, clears the selection, and writes two small JPEGs into DCIM/Camera on mounted
 * storage. Chosen paths and decoded thumbnails live in the static UploadCache lists: tests fill
 * paths before a screen opens and read both lists afterwards. open and waitForThumbnails block
 * until the bitmaps match the pictures, and publish blocks until the screen finishes and the
 * server list has grown.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.JYHDActivity;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;
import com.syrotix.futuxiaoyuan.uploadmain.util.ImageGridActivity;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;
import com.syrotix.futuxiaoyuan.util.UserSession;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PictureUploadTest {

	private SchoolServer server;
	private Store store;
	private File camera;

	@Before
	public void setUp() throws Exception {
		server = SchoolServer.start();
		server.reset();
		store = server.store();
		// commit writes the session values synchronously, so the activities opened later in the
		// test can read them.
		new UserSession(RuntimeEnvironment.getApplication()).editor.putString("userid", "u1").putString("schoolid", "s1")
				.putString("classid", "c1").commit();
		// Called before any files are written or screens open, since the tests count UploadCache
		// entries from zero and those lists are static.
		ImageUploadActivity.clearSelection();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The fixtures sit in the usual camera folder under DCIM; mkdirs creates it on the
		// shadowed storage.
		camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
		camera.mkdirs();
		for (String name : new String[] { "a.jpg", "b.jpg" }) {
			FileOutputStream out = new FileOutputStream(new File(camera, name));
			// A blank 40×30 bitmap compressed at quality 90 gives real JPEG bytes that the
			// decoders can read.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		}
	}

	/**
	 * The paths go into UploadCache before the activity is built so that it finds them on start.
	 * Flag "2" publishes to the works list and flag "1" to the news list, as the tests show.
	 * selectMax caps the picks at "2".
	 */
	private static ActivityController<ImageUploadActivity> open(String flag, String... chosen) throws Exception {
		for (String path : chosen) {
			UploadCache.paths.add(path);
		}
		final ActivityController<ImageUploadActivity> controller = Robolectric.buildActivity(ImageUploadActivity.class,
				new Intent().putExtra("flag", flag).putExtra("selectMax", "2")).setup();
		waitForThumbnails(controller.get(), chosen.length);
		return controller;
	}

	private static void waitForThumbnails(final ImageUploadActivity upload, final int pictures) throws Exception {
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The adapter holds one cell more than there are pictures. With 2 pictures it
				// holds 3, and index 2 is the cell with no thumbnail, which the preview test
				// checks.
				return UploadCache.bitmaps.size() == pictures && upload.adapter.getCount() == pictures + 1;
			}
		});
	}

	@Test
	public void picturesPickedFromAFolderComeBackAsThumbnails() throws Exception {
		ActivityController<ImageUploadActivity> controller = open("2", new File(camera, "a.jpg").getPath());
		ImageUploadActivity upload = controller.get();
		// With one picture, index 1 is that extra cell. Clicking it opens the popup that holds the
		// pick-photo button.
		upload.imageGrid.performItemClick(upload.imageGrid, 1, 1);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.btn_pick_photo).performClick();
		// Robolectric records started activities but does not launch them, so the recorded intent
		// is used to build the next screen by hand.
		Intent folders = shadowOf(upload).getNextStartedActivityForResult().intent;
		TestPicActivity album = Robolectric.buildActivity(TestPicActivity.class, folders).setup().get();
		// Only DCIM/Camera holds images, so exactly one folder is listed.
		assertEquals(1, album.images.size());
		album.gridView.performItemClick(null, 0, 0);
		Intent pictures = shadowOf(album).getNextStartedActivityForResult().intent;
		// The album waits for the picture grid's result and stays open until it gets one.
		assertFalse(album.isFinishing());

		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pictures).setup().get();
		GridView cells = (GridView) grid.findViewById(R.id.uploadGridView);
		cells.performItemClick(null, 0, 0);
		cells.performItemClick(null, 1, 1);
		grid.findViewById(R.id.headEnsureTxt).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
		// Two paths are expected after confirming, which matches selectMax "2", even though a.jpg
		// was already chosen and both cells were picked.
		assertEquals(2, UploadCache.paths.size());
		// The grid's result is delivered to the album by hand, and the album then finishes.
		shadowOf(album).receiveResult(pictures, Activity.RESULT_OK, null);
		assertTrue(album.isFinishing());
		// Cycling the upload screen through stop and restart brings it back to the front, where it
		// is expected to show both chosen pictures.
		controller.pause().stop().restart().start().resume();
		waitForThumbnails(upload, 2);
	}

	@Test
	public void thePreviewDeletesOnePictureAndKeepsTheRest() throws Exception {
		ImageUploadActivity upload = open("2", new File(camera, "a.jpg").getPath(), new File(camera, "b.jpg").getPath()).get();
		// With two pictures, position 2 is the extra cell, and its thumbnail is hidden.
		View full = upload.adapter.getView(2, null, upload.imageGrid);
		assertEquals(View.GONE, full.findViewById(R.id.thumbnail_image).getVisibility());
		// Passing that hidden cell back as convertView for picture 0 must make the thumbnail
		// visible again, so recycled views reset their visibility.
		assertEquals(View.VISIBLE, upload.adapter.getView(0, full, upload.imageGrid).findViewById(R.id.thumbnail_image).getVisibility());
		// Clicking picture 1 opens the preview at the same position.
		upload.imageGrid.performItemClick(upload.imageGrid, 1, 1);
		PhotoActivity preview = Robolectric.buildActivity(PhotoActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
		assertEquals(1, preview.position);
		preview.findViewById(R.id.deletebutton).performClick();
		assertNotNull(preview.findViewById(R.id.completeButton));
		// Deleting b.jpg at index 1 leaves one page in the pager.
		assertEquals(1, preview.viewPager.getAdapter().getCount());
		preview.findViewById(R.id.completeButton).performClick();
		// The deletion reaches UploadCache after complete is pressed, and a.jpg is kept at index
		// 0.
		assertEquals(1, UploadCache.bitmaps.size());
		assertEquals(new File(camera, "a.jpg").getPath(), UploadCache.paths.get(0));
	}

	private void publish(final ImageUploadActivity upload, final String list, final int entries) throws Exception {
		upload.findViewById(R.id.publish_button).performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// Both conditions are needed: the screen finishing alone does not prove that the
				// server has stored the entry.
				return upload.isFinishing() && store.list(list).size() == entries;
			}
		});
		assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
		assertEquals(0, UploadCache.paths.size());
	}

	@Test
	public void aPictureWhoseCopyCannotBeSavedStillShows() throws Exception {
		// A directory created at the path named a.JPEG occupies it, so no file can be written
		// there. open still waits for two thumbnails, which shows the picture is displayed anyway.
		new File(Environment.getExternalStorageDirectory(), "zhibozz/Pictures/a.JPEG").mkdirs();
		open("2", new File(camera, "a.jpg").getPath(), new File(camera, "b.jpg").getPath());
	}

	@Test
	public void aBabyWorkIsPublishedInTwoPartsAndListed() throws Exception {
		// Taken before publishing so the expected size is one more than what the server already
		// held.
		int works = store.list("works").size();
		final ImageUploadActivity upload = open("2", new File(camera, "a.jpg").getPath()).get();
		upload.findViewById(R.id.publish_button).performClick();
		// Publishing with empty content only shows a toast; no request is expected.
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		upload.contentEdit.setText("小明的画");
		// With the server down the request fails. The test waits for the progress dialog to close,
		// because the failure arrives asynchronously.
		server.down = true;
		upload.findViewById(R.id.publish_button).performClick();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return !upload.dialog.isShowing();
			}
		});
		assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
		// After the failure the screen stays open, so the same screen can publish again once the
		// server is back.
		assertFalse(upload.isFinishing());
		server.down = false;
		publish(upload, "works", works + 1);
		JSONArray all = store.seed.getJSONArray("works");
		// The new work comes first in the seed list, with the content text as its author and with
		// a worksurl.
		assertEquals("小明的画", all.getJSONObject(0).getString("author"));
		assertTrue(all.getJSONObject(0).has("worksurl"));
	}

	@Test
	public void anInteractionPostIsListedFirstWithItsAuthor() throws Exception {
		JYHDActivity feed = Robolectric.buildActivity(JYHDActivity.class).setup().get();
		final ListView list = (ListView) feed.findViewById(R.id.refresh_list);
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The feed's first page is expected to hold 10 posts before the upload starts.
				return list.getAdapter().getCount() == 10;
			}
		});
		feed.findViewById(R.id.upload_icon).performClick();
		// The feed asks for ImageUploadActivity with a result, and that recorded intent opens the
		// upload screen.
		Intent asked = shadowOf(feed).getNextStartedActivityForResult().intent;
		UploadCache.paths.add(new File(camera, "a.jpg").getPath());
		ImageUploadActivity upload = Robolectric.buildActivity(ImageUploadActivity.class, asked).setup().get();
		waitForThumbnails(upload, 1);
		upload.titleEdit.setText("纸飞机比赛");
		upload.contentEdit.setText("大家都飞得很远");
		publish(upload, "topics", store.list("topics").size() + 1);
		// Handing RESULT_OK back to the feed and scrolling lets it show the new post, which is
		// then polled for.
		shadowOf(feed).receiveResult(asked, Activity.RESULT_OK, new Intent());
		list.scrollListBy(list.getHeight());
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				// The adapter can be empty while the list reloads, and getView(0) would then have
				// no row to build.
				if (list.getAdapter().getCount() == 0) {
					return false;
				}
				View first = list.getAdapter().getView(0, null, list);
				// titleView of the first row is expected to show the post's content text, and
				// nameView the author 王老师.
				return ((TextView) first.findViewById(R.id.titleView)).getText().toString().equals("大家都飞得很远")
						&& ((TextView) first.findViewById(R.id.nameView)).getText().toString().equals("王老师");
			}
		});
	}

	@Test
	public void schoolNewsNeedsATitleAndPicturesBeforeItIsPublished() throws Exception {
		int news = store.list("news").size();
		// No pictures are chosen, so waitForThumbnails expects 0 bitmaps and a single cell.
		ImageUploadActivity upload = open("1").get();
		upload.contentEdit.setText("运动会");
		upload.findViewById(R.id.publish_button).performClick();
		// A school news item with content but no title gets the same empty-content toast.
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		upload.titleEdit.setText("秋季运动会");
		upload.findViewById(R.id.publish_button).performClick();
		// With the title filled in, the missing pictures are reported next.
		assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
		UploadCache.paths.add(new File(camera, "b.jpg").getPath());
		// loadImages is called directly to pick up the path added after the screen opened.
		upload.adapter.loadImages();
		waitForThumbnails(upload, 1);
		publish(upload, "news", news + 1);
	}
}
