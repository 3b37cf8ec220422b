/*
 * The started map, current and resumed are the state these methods share: startActivity fills the
 * map and sets current, the two dispatch methods set resumed and act on current, and getActivity
 * only reads the map, returning null for an id never started. Because resumed is read when a child
 * is built, a tab started before dispatchResume stays paused until that call reaches it as
 * current.
 */
package com.syrotix.futuxiaoyuan.host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts a tab's activity as Android's LocalActivityManager does, through Robolectric (whose
 * ActivityThread cannot start embedded activities): created and started, resumed while the menu
 * is, its window handed to the tab host. A tab shown again gets the same activity back. The
 * menu's pause and resume are passed on to the tab shown last.
 */
@Implements(LocalActivityManager.class)
public class ChildActivities {
	/**
	 * Keyed by tab id; entries are never removed, so an id keeps the first activity built for it
	 * for the life of this shadow.
	 */
	private final Map<String, ActivityController<? extends Activity>> started =
			new HashMap<String, ActivityController<? extends Activity>>();
	private ActivityController<? extends Activity> current;
	private boolean resumed;

	@Implementation
	protected Window startActivity(String id, Intent intent) {
		ActivityController<? extends Activity> controller = started.get(id);
		// Only the first request for an id builds an activity; later requests reuse it and ignore
		// the new intent.
		if (controller == null) {
			Class<? extends Activity> type = activityClass(intent);
			controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null);
			if (resumed) {
				controller.resume();
			}
			started.put(id, controller);
		}
		current = controller;
		return controller.get().getWindow();
	}

	@Implementation
	protected void dispatchPause(boolean finishing) {
		resumed = false;
		if (current != null) {
			current.pause();
		}
	}

	@Implementation
	protected void dispatchResume() {
		resumed = true;
		if (current != null) {
			current.resume();
		}
	}

	@Implementation
	protected Activity getActivity(String id) {
		ActivityController<? extends Activity> controller = started.get(id);
		return controller == null ? null : controller.get();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			// The intent must name an explicit component, or getComponent() returns null and this
			// line throws.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
