/*
 * Callback interface that receives one int result, passed as a position.
 */
package com.syrotix.futuxiaoyuan.classes.callbacks;

public interface IntCallback {
    void onResult(int position);
}
