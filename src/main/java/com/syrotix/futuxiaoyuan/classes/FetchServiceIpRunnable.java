/*
 * Background step 2 of the monitoring load. It asks for the relay address of devSn1 and stores it
 * in devSnPrefix, then posts arg1 3 so CampusMonitoringHandler starts the first stream. Any other
 * result posts arg1 8.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the streaming relay IP address for the first device.
 */
final class FetchServiceIpRunnable implements Runnable {
  final CampusMonitoringActivity activity;

  FetchServiceIpRunnable(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ApiClient apiClient = new ApiClient();
    JSONObject requestData = new JSONObject();
    try {
      // A null devSn1 becomes "0". CampusMonitoringHandler then sees "0" as no device and does not
      // play.
      if (activity.devSn1 == null) {
        activity.devSn1 = "0";
      }
      requestData.put("devicesn", activity.devSn1);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String responseText = apiClient.sendRequest("5", requestData);
    Log.e("dev_serviceipData", String.valueOf(responseText));
    // A null response sends nothing further, as in FetchDeviceDataRunnable.
    if (responseText == null) {
      return;
    }
    try {
      JSONObject jsonObject = new JSONObject(responseText);
      JSONObject messageObj = jsonObject.optJSONObject("message");
      // The reply is read as an object whose "message" holds "result" and "netinfo". Without that
      // object, the raw reply text is compared with "success" instead.
      String result = messageObj != null ? messageObj.optString("result") : responseText;
      if (result.equals("success")) {
        // netinfo is itself a JSON string, so it is parsed a second time to read relayip.
        String netInfo = messageObj.getString("netinfo");
        JSONObject netInfoJson = new JSONObject(netInfo);
        activity.devSnPrefix = netInfoJson.getString("relayip");
        Message msg = new Message();
        msg.arg1 = 3;
        activity.messageHandler.sendMessage(msg);
      } else {
        Message msg = new Message();
        // arg1 8 matches no case in CampusMonitoringHandler, so nothing more happens.
        msg.arg1 = 8;
        activity.messageHandler.sendMessage(msg);
      }
    } catch (JSONException e) {
      // Malformed JSON, or a missing netinfo or relayip, is only logged, and no message is posted.
      e.printStackTrace();
    }
  }
}
