/*
 * Checks that OnlyPhotoWebActivity loads the address from its webUrl extra into the wv_event_img
 * WebView, read back from Robolectric's record of the last loaded URL.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import com.syrotix.futuxiaoyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class OnlyPhotoWebActivityTest {

	@Test
	public void opensTheAdUrlInTheWebView() {
		Intent intent = new Intent().putExtra("webUrl", "http://ads.example/page");
		OnlyPhotoWebActivity activity = Robolectric.buildActivity(OnlyPhotoWebActivity.class, intent).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.wv_event_img);
		assertEquals("http://ads.example/page", Shadows.shadowOf(web).getLastLoadedUrl());
	}
}
