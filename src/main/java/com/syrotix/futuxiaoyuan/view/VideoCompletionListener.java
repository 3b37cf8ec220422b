/*
 * Handles the end of playback for the common video view. While it is still loading, the controls
 * are hidden and the player is reset. Otherwise playback stops and rewinds to the start, the seek
 * bar is zeroed, the play icon and background are restored, and the play button is shown.
 * Exceptions are printed, not thrown.
 */
package com.syrotix.futuxiaoyuan.view;

import android.view.View;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnCompletionListener;
import com.syrotix.futuxiaoyuan.R;

/**
 * 视频播放完成
 * 
 */
final class VideoCompletionListener implements OnCompletionListener {

  final CommonVideoView videoView;

  VideoCompletionListener(CommonVideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    try {
      if (videoView.loading) {
        videoView.setControlsVisible(false);
        videoView.resetPlayer();
      } else {
        videoView.videoView.stopPlayback();
        videoView.onPlaybackStopped();
        videoView.playButton.setImageResource(R.drawable.icon_video_play);
        videoView.videoView.seekTo(0);
        videoView.seekBar.setProgress(0);
        videoView.videoView.setBackgroundDrawable(videoView.context.getResources().getDrawable(R.color.video_background));
        videoView.playButton.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
