/*
 * A thin wrapper over the universal image loader's singleton, which must be set up before the
 * first call; the three display names do the same work.
 */
package com.syrotix.futuxiaoyuan.util;

import android.content.Context;
import android.widget.ImageView;

/** Shows a picture from a URL in an ImageView through the app's universal image loader. */
public class ImageLoader {

	public ImageLoader(Context context) {
	}

	public void displayImage(String url, ImageView view) {
		// Written out in full because this class shares the library class's name.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(StringUtil.trim(url), view);
	}

	public void display(String url, ImageView view) {
		displayImage(url, view);
	}

	public void loadImage(String url, ImageView view) {
		displayImage(url, view);
	}
}
