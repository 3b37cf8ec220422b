/*
 * Single-method callback interface, invoked with no arguments when something completes.
 */
package com.syrotix.futuxiaoyuan.home.feed;

public interface CompleteListener {
  public void onComplete();
}
