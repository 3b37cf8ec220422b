// Stand-in for the Vitamio media SDK, which no registry serves: the members the app calls.
// It wraps the android.media.MediaPlayer that android.widget.VideoView plays with.
package io.vov.vitamio;

public class MediaPlayer {
	private final android.media.MediaPlayer player;

	/**
	 * Vitamio builds its player from a Context; this one forwards to Android's.
	 */
	public MediaPlayer(android.media.MediaPlayer player) {
		this.player = player;
	}

	public void start() {
		player.start();
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}

	public interface OnErrorListener {
		boolean onError(MediaPlayer mp, int what, int extra);
	}

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}
}
