/*
 * Runs off the UI thread. UpdateConfirmListener starts it with the URL, and it reads the target
 * directory, file name and context from its UpdateDialog.
 */
package com.syrotix.futuxiaoyuan.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Downloads the APK into apkDir and then opens the package installer for it.
final class DownloadThread extends Thread {
	final UpdateDialog owner;
	private String apkUrl;
	
	public DownloadThread(UpdateDialog owner, String apkUrl) {
		super();
		this.owner = owner;
		this.apkUrl = apkUrl;
	}
	
	public final void run() {
		try {
			// If external storage is not mounted, the thread ends without downloading anything.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				URL url = new URL(apkUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.connect();
				conn.getContentLength();
				InputStream is = conn.getInputStream();
				File file = new File(owner.apkDir);
				if (!file.exists()) {
					// mkdir creates only the last directory level.
					file.mkdir();
				}
				File apkFile = new File(owner.apkDir, owner.apkName);
				FileOutputStream fos = new FileOutputStream(apkFile);
				String apkFilePath = null;
				byte[] bytes = new byte[1024];
				int count;
				// Copies in 1024-byte chunks until read reports the end of the stream.
				while ((count = is.read(bytes)) > 0) {
					fos.write(bytes, 0, count);
				}
				fos.close();
				is.close();
				apkFile = new File(owner.apkDir, owner.apkName);
				apkFilePath = apkFile.toString();
				if (apkFile.exists()) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.parse("file://" + apkFilePath), "application/vnd.android.package-archive");
					owner.context.startActivity(intent);
				}
			}
		} catch (Exception e) {
			// Any failure is printed and swallowed, so no installer opens.
			e.printStackTrace();
		}
	}
}
