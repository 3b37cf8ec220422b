/*
 * Background task that gives the activity two new audio buffers of bufferSize bytes and starts
 * videoDecoder on devSn2. It uses devSnPrefix as the host, port 554, and a 704 by 576 frame.
 */
package com.syrotix.futuxiaoyuan.classes;

/**
 * Plays the second device stream of {@link CampusMonitoringActivity}.
 */
final class StartSecondStreamRunnable implements Runnable {
  final CampusMonitoringActivity activity;

  StartSecondStreamRunnable(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.audioBuffer = new byte[activity.bufferSize];
    activity.audioBuffer2 = new byte[activity.bufferSize];
    // devSnPrefix must already hold the relay address set by FetchServiceIpRunnable before this
    // runs.
    activity.videoDecoder.start(activity.devSnPrefix, 554, activity.devSn2, 704, 576, 0);
  }
}
