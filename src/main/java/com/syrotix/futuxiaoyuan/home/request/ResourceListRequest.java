/*
 * Sends a RequestCodes.resourceList list request, filtered by resclass and subclass and paged by
 * offset and rows.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceListRequest {

  private Context context;

  private RequestManager request;

  public ResourceListRequest(Context context) {
    this.context = context;
  }

  public final void requestResources(String url, String flag, String resClass, String subClass,
      String offset, String rows) {
    // A fresh RequestManager, built from the context, url and flag, replaces the field on every
    // call.
    request = new RequestManager(context, url, flag);
    JSONObject param = new JSONObject();
    try {
      param.put("resclass", resClass);
      param.put("subclass", subClass);
      param.put("offset", offset);
      param.put("rows", rows);
    } catch (JSONException e) {
      // A failed put only prints the trace; the request is still sent with the keys put so far.
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.resourceList, param);
    request.startListRequest();
  }
}
