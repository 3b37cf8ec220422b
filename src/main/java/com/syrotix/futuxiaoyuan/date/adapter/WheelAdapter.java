package com.syrotix.futuxiaoyuan.date.adapter;

import android.view.View;

/**
 * 年月日转轮视图适配器。
 */
public interface WheelAdapter {
    /**
     * 获取项目数量。
     *
     * @return 项目数量。
     */
    public int getCount();

    /**
     * 获取视图。
     *
     * @return 项目视图。
     */
    public View getItemView();

    /**
     * 获取一个空白视图。
     *
     * @return 空白视图。
     */
    public View getEmptyView();
}
