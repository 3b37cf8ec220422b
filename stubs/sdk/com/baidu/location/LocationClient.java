// Stand-in for the Baidu location SDK, which no registry serves: the members the app calls.
// There is no positioning here: start() reports one fix whose place comes from the system property
// futu.location ("province,city,district"), on the main thread, to every registered listener.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/**
	 * One fix per start, whatever the option's scan span; the Baidu client repeats fixes at that
	 * span while started.
	 */
	public void start() {
		started = true;
		String[] place = System.getProperty("futu.location", "广东省,深圳市,南山区").split(",", 3);
		new Handler(Looper.getMainLooper()).post(new FixReport(this, new BDLocation(place[0], place[1], place[2])));
	}

	public void stop() {
		started = false;
	}

	/** Delivers a fix to the listeners while the client is started. */
	private static final class FixReport implements Runnable {
		private final LocationClient client;
		private final BDLocation location;

		FixReport(LocationClient client, BDLocation location) {
			this.client = client;
			this.location = location;
		}

		public void run() {
			if (client.started) {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(client.listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		}
	}
}
