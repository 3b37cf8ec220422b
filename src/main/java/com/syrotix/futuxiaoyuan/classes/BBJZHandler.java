/*
 * Routes each message whose what code is 202 to the activity's onRefreshDone; messages with any
 * other code are ignored.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Handler;
import android.os.Message;

final class BBJZHandler extends Handler
{
    final BBJZActivity	activity;

    BBJZHandler(BBJZActivity rmhtActivity)
    {
        activity = rmhtActivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 202:
            activity.onRefreshDone();
            break;
        }
    }
}
