/*
 * Callback that receives a reply as three strings: code, result and list.
 */
package com.syrotix.futuxiaoyuan.net;

public interface RequestCallback {
    void onResponse(String code, String result, String list);
}
