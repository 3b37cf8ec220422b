/*
 * Runs the activity's uploadImage on its imageFile on this background thread instead of the UI
 * thread.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

/**
 * 图片上传线程
 *
 */
final class ImageLoaderThread extends Thread {

	final ImageUploadActivity activity;

	ImageLoaderThread(ImageUploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.uploadImage(activity.imageFile);
	}
}
