/*
 * Handler owned by the thumbnail adapter. A message with what 1 refreshes the activity's grid
 * adapter, and any other code is ignored.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {
    final ThumbnailAdapter adapter;

    RefreshHandler(ThumbnailAdapter thumbnailadapter) {
        this.adapter = thumbnailadapter;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            adapter.activity.adapter.notifyDataSetChanged();
            break;
        }
        super.handleMessage(message);
    }
}
