/*
 * On each run, sends message 1000 to the view's progress handler, which then updates the seek bar
 * on that handler's thread.
 */
package com.syrotix.futuxiaoyuan.view;

import java.util.TimerTask;

/**
 * 视频进度
 * 
 */
final class VideoProgressTimerTask extends TimerTask {
  final CommonVideoView videoView;

  VideoProgressTimerTask(CommonVideoView videoView) {
    super();
    this.videoView = videoView;
  }

  @Override
  public final void run() {
    videoView.progressHandler.sendEmptyMessage(1000);
  }

}
