/*
 * Opens the audio list for subclass 17 and waits for its two rows and its play count. It then taps
 * the second row's play button and checks that the row's VideoView gets r4's address and plays. It
 * also checks that the row turns the selected colour, that r4's plays reach "6" in the store, and
 * that tab two takes the lightteal colour.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;
import com.syrotix.futuxiaoyuan.server.Store;
import com.syrotix.futuxiaoyuan.view.ReadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AudioListTest {

	@Test
	public void aTappedAudioPlaysIsMarkedAndCounted() throws Exception {
		final Store store = SchoolServer.start().store();
		SchoolServer.start().reset();
		// No resid is passed; the rows and the count of "10" come from the server for resclass 1
		// and subclass 17.
		Intent open = new Intent().putExtra("title", "儿歌").putExtra("resclass", "1").putExtra("subclass", "17");
		YEKPDetailsYPActivity audio = Robolectric.buildActivity(YEKPDetailsYPActivity.class, open).setup().get();
		final ListView list = (ListView) audio.findViewById(R.id.sykpaudio_detailslist);
		final TextView plays = (TextView) audio.findViewById(R.id.sykpaudio_playcount_textview);
		// Both conditions are waited on together since the row count and the play-count text can
		// arrive in either order.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() == 2 && plays.getText().toString().equals("10");
			}
		});
		// A fresh row for position 1 is built from the adapter; its ReadingView exposes playButton
		// and videoView directly.
		ReadingView second = (ReadingView) list.getAdapter().getView(1, null, list).findViewById(R.id.id_reading1);
		second.playButton.performClick();
		assertEquals(store.item("r4").getString("resurl"), Shadows.shadowOf(second.videoView).getVideoURIString());
		assertTrue(second.videoView.isPlaying());
		// Running the main looper's pending tasks lets the selection take effect before the row is
		// rebuilt and its background read.
		ShadowLooper.idleMainLooper();
		ReadingView marked = (ReadingView) list.getAdapter().getView(1, null, list).findViewById(R.id.id_reading1);
		// The background is cast to ColorDrawable, so the marked row must use a plain colour.
		assertEquals(audio.getResources().getColor(R.color.list_item_bg_selected), ((ColorDrawable) marked.getBackground()).getColor());
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return store.item("r4").optString("plays").equals("6");
			}
		});
		audio.findViewById(R.id.sykpaudiotab_two).performClick();
		assertEquals(audio.getResources().getColor(R.color.lightteal), ((TextView) audio.findViewById(R.id.sykpaudiotab_two)).getCurrentTextColor());
	}
}
