// Stand-in for Baidu mobstat (statistics), which no registry serves: the members the app calls.
// It keeps the settings the app makes and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
	public static String channel;
	public static int sessionTimeOut;
	public static int logSenderDelay;
	public static SendStrategyEnum strategy;
	public static int interval;
	public static boolean debugOn;

	public static void setAppChannel(Context context, String appChannel, boolean saveChannel) {
		channel = appChannel;
	}

	public static void setSessionTimeOut(int seconds) {
		sessionTimeOut = seconds;
	}

	public static void setLogSenderDelayed(int seconds) {
		logSenderDelay = seconds;
	}

	public static void setSendLogStrategy(Context context, SendStrategyEnum sendStrategy, int timeInterval, boolean onlyWifi) {
		strategy = sendStrategy;
		interval = timeInterval;
	}

	public static void setDebugOn(boolean on) {
		debugOn = on;
	}
}
