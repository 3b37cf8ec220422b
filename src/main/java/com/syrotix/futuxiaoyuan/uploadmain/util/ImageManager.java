/*
 * Walks DCIM, then Pictures, depth first, and makes one ImageFolder for each directory that
 * directly holds pictures; getImages builds a new list on every call.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Finds the device's pictures (JPEG and PNG under DCIM and Pictures), grouped by folder. */
public final class ImageManager {
	private static ImageManager instance;

	public static synchronized ImageManager getInstance() {
		if (instance == null) {
			instance = new ImageManager();
		}
		return instance;
	}

	/**
	 * Does nothing with the context.
	 */
	public void init(Context context) {
	}

	public List getImages() {
		List folders = new ArrayList();
		scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folders);
		scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folders);
		return folders;
	}

	private void scan(File dir, List folders) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		ImageFolder folder = new ImageFolder();
		folder.name = dir.getName();
		for (File file : files) {
			// Lower-cased so that ".JPG" and ".Png" also match.
			String name = file.getName().toLowerCase();
			// Subdirectories are scanned as they are met, so they enter the list before their
			// parent, which is added only after its loop ends.
			if (file.isDirectory()) {
				scan(file, folders);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				folder.images.add(file.getAbsolutePath());
			}
		}
		// A directory with no pictures of its own is left out, though its subfolders may be in the
		// list.
		if (!folder.images.isEmpty()) {
			folders.add(folder);
		}
	}
}
