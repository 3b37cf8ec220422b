package com.syrotix.futuxiaoyuan.address;

/**
 * 地理位置更新监听器
 */
public interface LocationUpdateListener {
    /**
     * 地理位置更新完成回调方法
     */
    void onUpdated();
}
