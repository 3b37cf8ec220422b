/*
 * Handles the feedback screen's two buttons. Back closes the activity. Submit starts
 * FeedbackSubmitThread only when the typed text is non-empty and no longer than 200 characters;
 * otherwise a toast explains the refusal and nothing is sent.
 */
package com.syrotix.futuxiaoyuan.my;

import android.view.View;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;

final class FeedbackClickListener implements View.OnClickListener {
    final DeefBackActivty activity;

    FeedbackClickListener(DeefBackActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_back_button:
                activity.finish();
                break;
            case R.id.btn_submit_feedback:
                if (!activity.contentInput.getText().toString().equals("") && activity.contentInput.getText().toString() != null) {
                    // The limit is inclusive: 200 characters is sent, and 201 shows the word-limit
                    // toast.
                    if (activity.contentInput.getText().toString().length() > 200) {
                        Toast.makeText(activity, R.string.toast_msg_feedback_word_limit, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // A new thread is started on each valid tap.
                        new FeedbackSubmitThread(activity).start();
                    }
                } else {
                    Toast.makeText(activity, R.string.toast_msg_feedback_content_empty, Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            default:
        }
    }
}
