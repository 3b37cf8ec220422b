/*
 * Creates one location client per process at application start and registers a LocationReceiver
 * built with this object. That gives the receiver the session, the view field and the update
 * listener kept here.
 */
package com.syrotix.futuxiaoyuan.address;

import android.app.Application;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.syrotix.futuxiaoyuan.util.UserSession;

/**
 * The application's location service: one Baidu location client whose fixes LocationReceiver
 * writes to the session and to the address view of the screen that asked.
 */
public class LocationApplication extends Application {
	public LocationClient locationClient;
	public TextView addressTextView;
	UserSession userSession;
	LocationUpdateListener locationUpdateListener;

	@Override
	public void onCreate() {
		super.onCreate();
		userSession = new UserSession(this);
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(new LocationReceiver(this));
	}

	public void addListener(LocationUpdateListener listener) {
		// Only one listener is kept; a later call replaces the earlier one.
		this.locationUpdateListener = listener;
	}
}
