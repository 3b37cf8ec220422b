/*
 * Saves, deletes and clears JPEG files in one fixed folder on external storage; every call creates
 * the folder first if it is missing.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The JPEG copies of the chosen pictures, in zhibozz/Pictures on external storage. */
public final class ImageFileStore {

	private ImageFileStore() {
	}

	static File folder() {
		File folder = new File(Environment.getExternalStorageDirectory(), "zhibozz/Pictures");
		folder.mkdirs();
		return folder;
	}

	public static void saveImage(Bitmap bitmap, String name) throws IOException {
		// The name gets ".JPEG" appended and overwrites any file of that name; deleteFile, by
		// contrast, takes the full file name.
		FileOutputStream out = new FileOutputStream(new File(folder(), name + ".JPEG"));
		try {
			// Quality is 90 of 100; the stream closes even if compress throws.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
	}

	public static void deleteFile(String fileName) {
		new File(folder(), fileName).delete();
	}

	public static void clearAll() {
		File[] files = folder().listFiles();
		// listFiles returns null when the folder cannot be read, and then nothing is cleared.
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
