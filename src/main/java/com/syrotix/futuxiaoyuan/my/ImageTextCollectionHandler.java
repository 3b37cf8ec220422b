/*
 * Drives the fragment's two-step load. arg1 = 1 hands ImageTextListTask to TaskExecutor, and arg1
 * = 2, posted by that task once a reply arrives, parses the reply on this handler's thread. Other
 * values are ignored.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.util.TaskExecutor;

final class ImageTextCollectionHandler extends Handler {
    final ImageTextCollectionFragment fragment;

    ImageTextCollectionHandler(ImageTextCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                TaskExecutor.execute(new ImageTextListTask(fragment));
                break;
            case 2:
                fragment.parseResponse();
                break;
            default:
        }
    }
}
