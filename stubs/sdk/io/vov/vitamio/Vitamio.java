// Stand-in for the Vitamio media SDK, which no registry serves: the members the app calls.
// Playback hands on to Android's own android.media.MediaPlayer, which needs no native set-up.
package io.vov.vitamio;

import android.content.Context;

public final class Vitamio {

	/**
	 * Always true here; Vitamio checks that its native libraries are ready.
	 */
	public static boolean isInitialized(Context context) {
		return true;
	}
}
