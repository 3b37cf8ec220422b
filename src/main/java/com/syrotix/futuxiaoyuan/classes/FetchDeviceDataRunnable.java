/*
 * Background step 1 of the monitoring load. It builds the device-list request for the activity's
 * school id and campus type, stores the raw reply in responseJson and posts arg1 2, which makes
 * CampusMonitoringHandler parse it.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Message;
import android.util.Log;

import com.syrotix.futuxiaoyuan.net.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the monitoring device list from the backend API.
 */
final class FetchDeviceDataRunnable implements Runnable {
  final CampusMonitoringActivity activity;

  FetchDeviceDataRunnable(CampusMonitoringActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ApiClient apiClient = new ApiClient();
    JSONObject requestData = new JSONObject();
    try {
      requestData.put("schoolid", activity.schoolId);
      requestData.put("type", activity.campusType);
      // Requests rows from offset 0, at most 20 of them; no further pages are fetched.
      requestData.put("offset", "0");
      requestData.put("rows", "20");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // "32" selects the API call on ApiClient. The reply string is kept as-is for parseResponse.
    activity.responseJson = apiClient.sendRequest("32", requestData);
    Log.e("dev_monitoringDeviceData", String.valueOf(activity.responseJson));
    // A null reply posts nothing, so the load chain stops here.
    if (activity.responseJson != null) {
      Message msg = new Message();
      msg.arg1 = 2;
      activity.messageHandler.sendMessage(msg);
    }
  }
}
