package com.syrotix.futuxiaoyuan.my;

import com.syrotix.futuxiaoyuan.BaseActivity;

/**
 * 我的 资讯
 */
public class MyInfomationActivity extends BaseActivity {

}
