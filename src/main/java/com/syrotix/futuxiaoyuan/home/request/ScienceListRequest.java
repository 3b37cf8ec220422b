package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScienceListRequest {

  private Context context;

  private RequestManager request;

  public ScienceListRequest(Context context) {
    this.context = context;
  }

  public final void requestScience(String url, String flag, String resClass, String offset,
      String rows) {
    // Sends resclass without subclass under scienceList. offset and rows go as strings.
    request = new RequestManager(context, url, flag);
    JSONObject param = new JSONObject();
    try {
      System.out.println("育儿科普参数rows=" + rows);
      param.put("resclass", resClass);
      param.put("offset", offset);
      param.put("rows", rows);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.scienceList, param);
    request.startListRequest();
  }
}
