/*
 * Background task that gives the activity two new audio buffers of bufferSize bytes and starts
 * videoDecoder on devSn3. It uses devSnPrefix as the host, port 554, and a 704 by 576 frame.
 */
package com.syrotix.futuxiaoyuan.classes;

/**
 * Plays the third device stream of {@link CampusMonitoringActivity}.
 */
final class StartThirdStreamRunnable implements Runnable {
  final CampusMonitoringActivity activity;

  StartThirdStreamRunnable(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.audioBuffer = new byte[activity.bufferSize];
    activity.audioBuffer2 = new byte[activity.bufferSize];
    // devSnPrefix must already hold the relay address set by FetchServiceIpRunnable before this
    // runs.
    activity.videoDecoder.start(activity.devSnPrefix, 554, activity.devSn3, 704, 576, 0);
  }
}
