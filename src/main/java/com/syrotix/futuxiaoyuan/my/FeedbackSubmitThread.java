package com.syrotix.futuxiaoyuan.my;

import android.os.Message;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the typed feedback to endpoint "42" off the main thread, then posts arg1 1.
 */
final class FeedbackSubmitThread extends Thread {
    final DeefBackActivty activity;

    FeedbackSubmitThread(DeefBackActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", activity.userId);
            json.put("feedback", activity.contentInput.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        activity.feedbackResponse = apiClient.sendRequest("42", json);
        // Only a non-null, non-empty reply is parsed. Its message.result goes to feedbackResult for
        // the handler to check.
        if (activity.feedbackResponse != null && !activity.feedbackResponse.equals("")) {
            try {
                JSONObject json1 = new JSONObject(activity.feedbackResponse);
                // A reply without "message" throws here and is caught below.
                JSONObject message = json1.getJSONObject("message");
                activity.feedbackResult = message.optString("result");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // toasts must be shown from the main thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, R.string.toast_msg_feedback_send_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Posted even after the failure toast, so the screen closes whatever the outcome.
        Message msg = new Message();
        msg.arg1 = 1;
        activity.handler.sendMessage(msg);
    }
}
