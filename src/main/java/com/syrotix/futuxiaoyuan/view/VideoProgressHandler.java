/*
 * Handles two messages for the common video view: 1000 copies the player's position into the seek
 * bar while it plays, and 1001 hides the play button. Other codes are ignored.
 */
package com.syrotix.futuxiaoyuan.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class VideoProgressHandler extends Handler {
  final CommonVideoView videoView;

  VideoProgressHandler(CommonVideoView videoView) {
    super();
    this.videoView = videoView;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
    case 1000:
      if (videoView.videoView.isPlaying()) {
        videoView.seekBar.setProgress((int) videoView.videoView.getCurrentPosition());

      }
      break;
    case 1001:
      videoView.playButton.setVisibility(View.INVISIBLE);
      break;
    default:
      break;
    }
  }

}
