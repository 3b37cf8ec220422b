/*
 * Sends the edited profile as request "56" on its own thread. The request carries the user id, the
 * encoded password, the nickname and a sex code. The reply is discarded, and arg1 = 1 is posted to
 * the activity's handler once sendRequest returns.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Message;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.net.ApiClient;
import com.syrotix.futuxiaoyuan.util.PasswordEncoder;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoUpdateThread extends Thread {
    final EditPersonalInfoActivity activity;

    UserInfoUpdateThread(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient apiClient = new ApiClient();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", activity.userId);
            // The activity's stored password is sent encoded by PasswordEncoder.
            json.put("password", PasswordEncoder.encode(activity.password));

            json.put("username", activity.nicknameInput.getText().toString());
            // selectedSex holds the radio label stored by SexCheckedListener. Matching the male
            // label sends "1" and matching the female label sends "2". No selection, or any other
            // label, sends the activity's existing sex value.
            if (activity.selectedSex != null) {
                if (activity.selectedSex.equals(activity.getString(R.string.gender_male))) {
                    json.put("sex", "1");
                } else if (activity.selectedSex.equals(activity.getString(R.string.gender_female))) {
                    json.put("sex", "2");
                } else {
                    json.put("sex", activity.sex);
                }
            } else {
                json.put("sex", activity.sex);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is not read, so success and failure both lead to the same arg1 = 1 message.
        apiClient.sendRequest("56", json);
        Message msg = new Message();
        msg.arg1 = 1;
        activity.handler.sendMessage(msg);
    }
}
