/*
 * Subclasses do the sending; the helpers give them a report id and the device's id to use.
 */
package com.syrotix.report;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

/** Sends one saved crash log; MailService hands each log to it on a ReportTask. */
public abstract class ReportSender {
	protected final Context context;

	public ReportSender(Context context) {
		this.context = context;
	}

	protected abstract void send(String id, String deviceId, File file);

	/** The report's id: the app's package and the time it is sent. */
	public static String getId(Context context) {
		// Two calls in the same millisecond give the same id.
		return context.getPackageName() + "-" + System.currentTimeMillis();
	}

	public String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// ANDROID_ID, or "" when the setting is unset.
		return id == null ? "" : id;
	}
}
