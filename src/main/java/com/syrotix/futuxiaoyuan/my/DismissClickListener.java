/*
 * Dialog button handler that closes its dialog and does nothing else, ignoring which button fired.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    /*
     * 引用MyActivity对象
     */
    final MyActivity activity;

    DismissClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
