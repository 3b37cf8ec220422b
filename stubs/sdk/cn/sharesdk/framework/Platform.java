// Stand-in for ShareSDK, which no registry serves: the members the app calls.
// A platform "shares" by recording what it was given and reporting completion to its listener;
// no social network is reached.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
	public static final int ACTION_SHARE = 9;
	private final String name;
	private PlatformActionListener listener;
	public ShareParams lastShared;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Completion is reported on the caller's thread before share returns; ShareSDK calls back
	 * later from another thread.
	 */
	public void share(ShareParams params) {
		lastShared = params;
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("title", params.title);
		result.put("url", params.url);
		listener.onComplete(this, ACTION_SHARE, result);
	}

	public static class ShareParams {
		public String title;
		public String text;
		public String url;
		public String imageUrl;
	}
}
