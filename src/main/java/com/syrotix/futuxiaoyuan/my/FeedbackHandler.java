/*
 * Runs on the handler's thread once FeedbackSubmitThread posts arg1 = 1. It toasts only when
 * feedbackResult is "success", then in every arg1 = 1 case opens BottomMenuActivity with status
 * "10" and closes the feedback screen.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;

final class FeedbackHandler extends Handler {
    final DeefBackActivty activity;

    FeedbackHandler(DeefBackActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                if ("success".equals(activity.feedbackResult)) {
                    Toast.makeText(activity, R.string.toast_msg_feedback_submited, Toast.LENGTH_SHORT).show();
                }

                // Navigation happens whatever the result, so a failed or unparsed reply only skips
                // the confirmation toast.
                Intent intent = new Intent();
                intent.putExtra("status", "10");
                intent.setClass(activity, BottomMenuActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
        }
    }
}
