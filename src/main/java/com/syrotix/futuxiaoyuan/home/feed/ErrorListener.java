/*
 * Single-method callback interface for signalling an error; it carries no error details.
 */
package com.syrotix.futuxiaoyuan.home.feed;

public interface ErrorListener {

  public void onError();
}
