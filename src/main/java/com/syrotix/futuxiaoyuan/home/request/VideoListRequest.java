/*
 * Sends a RequestCodes.resourceList list request with resclass, subclass, offset and rows, the
 * same code and keys that the resource list request uses.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListRequest {

  private Context context;

  private RequestManager request;

  public VideoListRequest(Context context) {
    this.context = context;
  }

  /**
   * @param subClass 资源所属类型的子分类
   */
  public final void requestVideos(String url, String flag, String resClass, String subClass,
      String offset, String rows) {
    // Every call replaces the stored RequestManager with one built from the context, url and flag.
    request = new RequestManager(context, url, flag);
    JSONObject param = new JSONObject();
    try {
      System.out.println("育儿科普视频参数rows=" + rows);
      param.put("resclass", resClass);
      param.put("subclass", subClass);
      param.put("offset", offset);
      param.put("rows", rows);
    } catch (JSONException e) {
      // On a JSONException only the trace is printed, and the request still starts with the keys
      // already put.
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.resourceList, param);
    request.startListRequest();
  }
}
