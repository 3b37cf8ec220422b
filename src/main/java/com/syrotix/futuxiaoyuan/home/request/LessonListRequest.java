/*
 * Sends a RequestCodes.code45 list request paged by offset and rows, with no filter keys.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class LessonListRequest {

  private Context context;

  private RequestManager request;

  public LessonListRequest(Context context) {
    this.context = context;
  }

  public final void requestLessons(String url, String flag, String offset, String rows) {
    // Each call swaps in a new RequestManager; a failed put prints its trace and the request is
    // still started.
    request = new RequestManager(context, url, flag);
    JSONObject param = new JSONObject();
    try {
      param.put("offset", offset);
      param.put("rows", rows);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.code45, param);
    request.startListRequest();
  }

}
