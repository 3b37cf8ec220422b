/*
 * Set the sender, then call init once at start: init checks for an old log first, so a sender set
 * later misses it, and then makes CrashHandler the default handler.
 */
package com.syrotix.report;

import android.content.Context;

import com.syrotix.crash.CrashHandler;
import com.syrotix.crash.CrashListener;

import java.io.File;

/**
 * Installs the crash handler, which writes an uncaught exception to the crash log, and at each
 * start hands a log left by an earlier crash to the report sender.
 */
public final class MailService implements CrashListener {
	private static MailService instance;
	private ReportSender sender;

	public static synchronized MailService getInstance() {
		if (instance == null) {
			instance = new MailService();
		}
		return instance;
	}

	public MailService setReportSender(ReportSender sender) {
		this.sender = sender;
		return this;
	}

	public void init(Context context) {
		File logFile = new File(context.getFilesDir(), "crash.log");
		// A missing file has length 0, so only a log with content is sent; sending runs on its own
		// thread, so start does not wait for it.
		if (logFile.length() > 0 && sender != null) {
			new Thread(new ReportTask(sender, logFile)).start();
		}
		CrashHandler.getInstance().init(logFile, this);
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
	}

	@Override
	public void onLogSaved(File logFile) {
	}

	@Override
	public void onCrash(Thread thread, Throwable error) {
		// Ends this process at once.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
