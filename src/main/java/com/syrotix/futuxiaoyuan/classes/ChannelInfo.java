package com.syrotix.futuxiaoyuan.classes;

/** Monitoring channel entry; the name is shown as the title. */
public final class ChannelInfo {
  public String channelCode;
  /**
   * CampusMonitoringHandler uses this as the title for device slots 0 to 3.
   */
  public String channelName;
}
