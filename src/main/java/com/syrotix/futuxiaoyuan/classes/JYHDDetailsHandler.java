/*
 * Calls refreshData on the owning activity when a message with what code 202 arrives; messages
 * with any other code are dropped.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class JYHDDetailsHandler extends Handler
{
    final JYHDDetailsActivity	activity;

    JYHDDetailsHandler(JYHDDetailsActivity detailsActivity)
    {
        activity = detailsActivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 202:
            activity.refreshData();
            break;
        }
    }
}
