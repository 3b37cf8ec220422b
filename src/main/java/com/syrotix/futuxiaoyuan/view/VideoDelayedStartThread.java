/*
 * Starts the common video view's player after a two-second sleep on its own thread. If the sleep
 * is interrupted, the exception is printed and playback is not started.
 */
package com.syrotix.futuxiaoyuan.view;

/**
 * 延迟播放
 * 
 */
final class VideoDelayedStartThread extends Thread {

  final CommonVideoView videoView;

  VideoDelayedStartThread(CommonVideoView videoView) {
    super();
    this.videoView = videoView;
  }

  @Override
  public final void run() {
    try {
      Thread.sleep(2000L);
      videoView.videoView.start();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}//new Thread that invoke "videoView.start()" after 2000ms
