/*
 * Closes LiveDetailActivity on click by posting arg1 4 to its detailHandler, a code
 * LiveDetailHandler turns into finish(), so finishing waits for the handler's turn.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Message;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final LiveDetailActivity activity;

    CloseClickListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Message message = new Message();
        message.arg1 = 4;
        activity.detailHandler.sendMessage(message);
    }
}
