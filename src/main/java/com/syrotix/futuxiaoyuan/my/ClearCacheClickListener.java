/*
 * Dialog button handler that clears the cache through CacheUtil with the application context and
 * writes a zero size into the activity's cache label without measuring again. It then closes the
 * dialog.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;

import com.syrotix.futuxiaoyuan.my.adapter.CacheUtil;

final class ClearCacheClickListener implements DialogInterface.OnClickListener {

    /*
     * 引用MyActivity对象
     */
    final MyActivity activity;

    ClearCacheClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheUtil.clearCache(activity.getApplicationContext());
        activity.cacheSizeText.setText("0.0Byte");
        dialog.dismiss();
    }
}
