/*
 * Starts video and audio on the detail activity's player for its devsn and channel, then gives the
 * activity new video and audio buffers of bufferSize bytes and calls getCtrlVideoLength.
 */
package com.syrotix.futuxiaoyuan.live;

final class StartPlayerTask implements Runnable {
    final LiveDetailActivity activity;

    StartPlayerTask(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.playerView.start(activity.devsn, 554, activity.channel, 704, 576, 0);
        activity.playerView.StartAudio(activity.devsn, 554, activity.channel);
        // Each run replaces any earlier buffers.
        activity.videoBuffer = new byte[activity.bufferSize];
        activity.audioBuffer = new byte[activity.bufferSize];
        activity.getCtrlVideoLength();
    }
}
