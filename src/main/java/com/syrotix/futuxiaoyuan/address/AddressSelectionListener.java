package com.syrotix.futuxiaoyuan.address;

import com.syrotix.futuxiaoyuan.address.model.City;
import com.syrotix.futuxiaoyuan.address.model.County;
import com.syrotix.futuxiaoyuan.address.model.Province;
import com.syrotix.futuxiaoyuan.address.model.Street;

/**
 * 行政区域选择监听器
 */
public interface AddressSelectionListener {
    /**
     * 行政区域选择完成回调方法
     *
     * @param province 选择的省份
     * @param city     选择的城市
     * @param county   选择的区县
     * @param street   选择的乡镇
     */
    void onAddressSelected(Province province, City city, County county, Street street);
}
