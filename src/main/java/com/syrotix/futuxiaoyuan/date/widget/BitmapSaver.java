/*
 * Writes a bitmap as a PNG file under a given directory on external storage and returns the file's
 * path, or null when nothing was saved.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存工具类。
 */
public final class BitmapSaver {
	/**
	 * Returns null when storage is not mounted, when bitmap is null, or when compress fails. A
	 * stream error deletes the partly written file, and an opened stream is closed in finally.
	 */
	public static String saveBitmap(Bitmap bitmap, String BaseFilePath, String FileName) {
		String saveBitmap = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File base = new File(BaseFilePath);
			if (!base.exists()) {
				base.mkdirs();
			}
			// FileName gets .png appended, so "a" under directory d becomes d/a.png.
			File file = new File(BaseFilePath, FileName + ".png");
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
					String path = file.getPath();
					fos.flush();
					saveBitmap = path;
				}
			} catch (FileNotFoundException e) {
				file.delete();
				e.printStackTrace();
			} catch (IOException e) {
				file.delete();
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return saveBitmap;
	}
}
