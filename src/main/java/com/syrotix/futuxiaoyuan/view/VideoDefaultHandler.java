/*
 * A handler tied to a common video view that passes every message to the base Handler, whose
 * default handling does nothing.
 */
package com.syrotix.futuxiaoyuan.view;

import android.os.Handler;
import android.os.Message;

final class VideoDefaultHandler extends Handler {
  final CommonVideoView videoView;

  VideoDefaultHandler(CommonVideoView currCommonVideoViewin) {
    super();
    this.videoView = currCommonVideoViewin;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
  }
}
