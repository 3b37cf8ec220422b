/*
 * Counts the common video view's seconds down once per second, showing each value in its status
 * text and re-sending message 0 until the count reaches zero.
 */
package com.syrotix.futuxiaoyuan.view;

import android.os.Handler;
import android.os.Message;

/**
 * 视频倒计时handler
 * 
 */
final class VideoCountdownHandler extends Handler {

  final CommonVideoView videoView;

  VideoCountdownHandler(CommonVideoView videoView) {
    super();
    this.videoView = videoView;
  }

  public final void handleMessage(Message msg) {
    switch (msg.what) {
    case 0: {
      --this.videoView.durationSeconds;
      this.videoView.statusText.setText(String.valueOf(videoView.durationSeconds));
      if (this.videoView.durationSeconds > 0) {
        this.videoView.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
      }
    }
    }
  }
}
