/*
 * Single-method callback interface, invoked with no arguments to ask for a retry.
 */
package com.syrotix.futuxiaoyuan.home.feed;

public interface RetryListener {
  public void onRetry();
}
