/*
 * Dialog button handler that logs the user out by rewriting the stored preferences. It then opens
 * BottomMenuActivity with the extra status "10" and finishes the current screen.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;
import android.content.Intent;

import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;

final class LogoutClickListener implements DialogInterface.OnClickListener {

    /*
     * 引用MyActivity对象
     */
    final MyActivity activity;

    LogoutClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 更新登录状态信息为未登录
        activity.prefsEditor = activity.userPrefs.edit();
        // clear is applied before the puts at commit, so the preferences end up holding only
        // loginStatus and account; commit writes synchronously.
        activity.prefsEditor.clear();
        activity.prefsEditor.putString("loginStatus", "0");
        activity.prefsEditor.putString("account", "");
        activity.prefsEditor.commit();
        // 跳转到BottomMenuActivity并关闭当前界面
        Intent intent = new Intent();
        intent.putExtra("status", "10");
        intent.setClass(activity, BottomMenuActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
