/*
 * Static state that lives as long as the process; loadBitmap reads the picture's size first, then
 * samples it down by a power of two.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures chosen for the next post, shared by the picker, the preview and the publish screen:
 * their paths, the bitmaps decoded so far (one per path up to index) and the preview position.
 */
public final class UploadCache {
	public static int index = 0;
	public static List bitmaps = new ArrayList();
	public static List paths = new ArrayList();

	private UploadCache() {
	}

	/** Decodes a picture at most about 1000 pixels wide or high. */
	public static Bitmap loadBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int scale = 1;
		// Doubles while a side halved again is still at least 1000: 4000x3000 stops at scale 4 and
		// decodes 1000x750, while 1999x1000 keeps scale 1.
		while (options.outWidth / (scale * 2) >= 1000 || options.outHeight / (scale * 2) >= 1000) {
			scale *= 2;
		}
		// Fresh options, since the first pass left inJustDecodeBounds set and would return no
		// bitmap.
		options = new BitmapFactory.Options();
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(path, options);
	}
}
