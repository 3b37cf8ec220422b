/*
 * Adds circle-cropped display to ImageLoader; all three circle methods trim the URL and show the
 * picture with one shared options set whose only setting is the circle displayer.
 */
package com.syrotix.futuxiaoyuan.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/** The image loader of the feed and comment rows, which also shows avatars cut to a circle. */
public class ImageCache extends ImageLoader {
	/**
	 * Built once and reused by every circle call.
	 */
	private static final DisplayImageOptions CIRCLE = new DisplayImageOptions.Builder()
			.displayer(new CircleBitmapDisplayer()).build();

	public ImageCache(Context context) {
		super(context);
	}

	public void displayCircleImage(String url, ImageView view) {
		// A null URL becomes an empty string before loading.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(StringUtil.trim(url), view, CIRCLE);
	}

	public void displayCircle(String url, ImageView view) {
		displayCircleImage(url, view);
	}

	public void loadCircleImage(String url, ImageView view) {
		displayCircleImage(url, view);
	}
}
