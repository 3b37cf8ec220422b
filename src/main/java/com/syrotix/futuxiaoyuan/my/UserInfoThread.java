/*
 * Fetches the current user's profile off the main thread and hands the outcome to MyActivity's
 * handler. It sends the user id and encoded password as request "38" through ApiClient and, on
 * success, stores the userinfo text in activity.userInfoJson. It then posts one message, or two
 * when the response cannot be parsed. The handler reads activity.userInfoJson from another thread.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.net.ApiClient;
import com.syrotix.futuxiaoyuan.util.PasswordEncoder;

/**
 * 用于获取用户信息的线程类
 */
final class UserInfoThread extends Thread {

    /*
     * 引用MyActivity对象
     */
    final MyActivity activity;

    UserInfoThread(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 获取用户信息
        ApiClient apiClient = new ApiClient();

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonResponse = null;
        // If a put fails, the stack trace is printed and the request still goes out with whatever
        // fields were added.
        try {
            jsonObject.put("userid", activity.userId);
            jsonObject.put("password", PasswordEncoder.encode(activity.password));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String response = apiClient.sendRequest("38", jsonObject);

        // A null response has the handler set the default avatar (arg1 2).
        if (response == null) {
            Message msg = new Message();
            msg.arg1 = 2;
            activity.handler.sendMessage(msg);
        } else {
            try {
                jsonResponse = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject message = null;
            // An unparseable response has the handler show the divider (arg1 3), but the message is
            // still sent and the handler sees the previous userInfoJson.
            if (jsonResponse != null) {
                message = jsonResponse.optJSONObject("message");
                // optString yields "" for a missing key, so a success reply without userinfo
                // stores an empty string, which the handler skips.
                if (message != null && message.optString("result").equals(
                        "success")) {
                    activity.userInfoJson = message.optString("userinfo");
                }
            } else {
                Message divider = new Message();
                divider.arg1 = 3;
                activity.handler.sendMessage(divider);
            }

            Message msg = new Message();
            msg.arg1 = 1;
            activity.handler.sendMessage(msg);
        }
    }
}
