/*
 * Provides a singleton uncaught-exception handler: init must supply a log file and a listener
 * first. On a crash it appends the throwable to the log through LogWriter, reports the file to
 * onLogSaved, then starts a CrashNotifier thread that calls onCrash.
 */
package com.syrotix.crash;

import android.util.Log;

import com.syrotix.checks.Checks;

import java.io.File;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = CrashHandler.class.getSimpleName();
    private static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Package-private so CrashNotifier can call onCrash.
     */
    CrashListener listener;
    private File logFile;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        try {
            // A failed write is only logged as a warning, so the listener is still notified.
            LogWriter.write(logFile, "CrashHandler", throwable.getMessage(), throwable);
        } catch (final Exception e) {
            Log.w(TAG, e);
        }
        listener.onLogSaved(logFile);
        new Thread(new CrashNotifier(this, thread, throwable)).start();
    }

    public final void init(final File logFile, final CrashListener crashListener) {
        Checks.requireNotNull("logFile", logFile);
        Checks.requireNotNull("crashListener", crashListener);
        this.logFile = logFile;
        listener = crashListener;
    }
}
