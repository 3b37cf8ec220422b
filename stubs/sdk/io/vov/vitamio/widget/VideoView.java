// Stand-in for the Vitamio media SDK, which no registry serves: the members the app calls.
// Vitamio's VideoView is played here by android.widget.VideoView; its listeners get a Vitamio
// MediaPlayer that wraps Android's.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
	public static final int VIDEO_LAYOUT_SCALE = 1;
	private int videoQuality;
	private int videoLayout;

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The quality is only kept here; Vitamio uses it to choose decoding quality.
	 */
	public void setVideoQuality(int quality) {
		videoQuality = quality;
	}

	/** Android's VideoView keeps the picture's aspect ratio itself; the chosen layout is kept. */
	public void setVideoLayout(int layout, float aspectRatio) {
		videoLayout = layout;
		requestLayout();
	}

	/**
	 * Android's VideoView seeks by int milliseconds, so the long is narrowed with a cast;
	 * Vitamio's seekTo takes a long.
	 */
	public void seekTo(long msec) {
		super.seekTo((int) msec);
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		super.setOnCompletionListener(new ListenerBridge(listener, null, null));
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		super.setOnErrorListener(new ListenerBridge(null, listener, null));
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		super.setOnPreparedListener(new ListenerBridge(null, null, listener));
	}

	/** Hands Android's player events on to the Vitamio listeners. */
	private static final class ListenerBridge implements android.media.MediaPlayer.OnCompletionListener,
			android.media.MediaPlayer.OnErrorListener, android.media.MediaPlayer.OnPreparedListener {
		private final MediaPlayer.OnCompletionListener completion;
		private final MediaPlayer.OnErrorListener error;
		private final MediaPlayer.OnPreparedListener prepared;

		ListenerBridge(MediaPlayer.OnCompletionListener completion, MediaPlayer.OnErrorListener error,
				MediaPlayer.OnPreparedListener prepared) {
			this.completion = completion;
			this.error = error;
			this.prepared = prepared;
		}

		public void onCompletion(android.media.MediaPlayer mp) {
			completion.onCompletion(new MediaPlayer(mp));
		}

		public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
			return error.onError(new MediaPlayer(mp), what, extra);
		}

		public void onPrepared(android.media.MediaPlayer mp) {
			prepared.onPrepared(new MediaPlayer(mp));
		}
	}
}
