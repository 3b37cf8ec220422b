/*
 * Empties the app's cache by deleting its internal cache directory and, when external storage is
 * mounted, its external cache directory, each tree depth-first. getFolderSize separately walks a
 * folder tree and adds up the byte lengths of its files.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存工具类
 * @fileName CacheUtil.java
 * 
 */
public final class CacheUtil {
	/**
	 * 清除应用缓存
	 */
	public static void clearCache(Context context) {
		deleteDir(context.getCacheDir());
		// The external cache directory is only touched when storage reports MEDIA_MOUNTED.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteDir(context.getExternalCacheDir());
		}
	}

	/**
	 * 删除文件夹和文件
	 */
	private static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				// Children go first because File.delete fails on a non-empty directory; the first
				// failure stops the walk and returns false.
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// Removes a plain file, or the directory once emptied; a null dir gives false.
		return dir != null && dir.delete();
	}

	/**
	 * 取得文件/文件夹尺寸(byte)
	 */
	public static long getFolderSize(File file) {
		long size = 0;
		try {
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			// Any exception is printed and the size summed so far is returned.
			e.printStackTrace();
		}
		return size;
	}


}
