/*
 * Callback interface that delivers a result as an integer code plus a string.
 */
package com.syrotix.futuxiaoyuan.home.feed;

public interface ResultListener {
  public void onResult(int code, String result);
}
