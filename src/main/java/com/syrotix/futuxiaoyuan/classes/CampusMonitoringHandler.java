/*
 * Drives the monitoring screen on the handler's thread. FetchDeviceDataRunnable posts step 2,
 * which parses the device list and queues FetchServiceIpRunnable; that runnable posts step 3 once
 * the relay address is known. Steps 4 to 7 switch channels. Each sets the title from deviceList
 * index 0 to 3, checks the matching devSn1 to devSn4, puts videoDecoder back into the container,
 * stops it and submits that channel's task. Network and decoder start-up run through TaskExecutor,
 * not on this thread.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.util.TaskExecutor;

/**
 * Message handler of {@link CampusMonitoringActivity}. arg1 selects the step: 1 fetches the
 * devices, 2 parses them and fetches the relay IP, 3 to 7 show and play a channel.
 */
final class CampusMonitoringHandler extends Handler {
  final CampusMonitoringActivity activity;

  CampusMonitoringHandler(CampusMonitoringActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    // The step travels in arg1, not in what. Values without a case, such as the 8 that
    // FetchServiceIpRunnable sends on failure, fall to default and do nothing.
    switch (msg.arg1) {
      case 1:
        TaskExecutor.execute(new FetchDeviceDataRunnable(activity));
        break;
      case 2:
        // parseResponse runs here, before the relay IP request is queued.
        activity.parseResponse();
        TaskExecutor.execute(new FetchServiceIpRunnable(activity));
        break;
      case 3:
        // deviceList entries are cast to ChannelInfo. An empty list throws
        // IndexOutOfBoundsException here.
        activity.titleText.setText(((ChannelInfo) activity.deviceList.get(0)).channelName);
        // A serial is played only if it is non-null, not "0" and at least 10 characters long.
        // FetchServiceIpRunnable turns a null devSn1 into "0", so that case shows only the title.
        if (activity.devSn1 != null && !activity.devSn1.equals("0") && activity.devSn1.length() >= 10) {
          TaskExecutor.execute(activity.playTask);
        }
        break;
      case 4:
        activity.titleText.setText(((ChannelInfo) activity.deviceList.get(0)).channelName);
        if (activity.devSn1 != null && !activity.devSn1.equals("0") && activity.devSn1.length() >= 10) {
          // Unlike step 3, a channel switch first clears the container, re-adds videoDecoder and
          // stops the running stream before submitting playTask.
          activity.devicesContainer.removeAllViews();
          activity.devicesContainer.addView(activity.videoDecoder);
          activity.videoDecoder.stop();
          TaskExecutor.execute(activity.playTask);
        }
        break;
      case 5:
        // Steps 5 to 7 repeat step 4 for deviceList index 1 to 3 and devSn2 to devSn4. Each
        // submits its own task field.
        activity.titleText.setText(((ChannelInfo) activity.deviceList.get(1)).channelName);
        if (activity.devSn2 != null && !activity.devSn2.equals("0") && activity.devSn2.length() >= 10) {
          activity.devicesContainer.removeAllViews();
          activity.devicesContainer.addView(activity.videoDecoder);
          activity.videoDecoder.stop();
          TaskExecutor.execute(activity.stopTask);
        }
        break;
      case 6:
        activity.titleText.setText(((ChannelInfo) activity.deviceList.get(2)).channelName);
        if (activity.devSn3 != null && !activity.devSn3.equals("0") && activity.devSn3.length() >= 10) {
          activity.devicesContainer.removeAllViews();
          activity.devicesContainer.addView(activity.videoDecoder);
          activity.videoDecoder.stop();
          TaskExecutor.execute(activity.audioTask);
        }
        break;
      case 7:
        activity.titleText.setText(((ChannelInfo) activity.deviceList.get(3)).channelName);
        if (activity.devSn4 != null && !activity.devSn4.equals("0") && activity.devSn4.length() >= 10) {
          activity.devicesContainer.removeAllViews();
          activity.devicesContainer.addView(activity.videoDecoder);
          activity.videoDecoder.stop();
          TaskExecutor.execute(activity.videoTask);
        }
        break;
      default:
        break;
    }
  }
}
