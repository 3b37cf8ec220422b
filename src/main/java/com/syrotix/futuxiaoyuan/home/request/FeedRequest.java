/*
 * Issues home-feed list requests: two fixed refreshes under RequestCodes.code2001, told apart by
 * pos, and paged loading under RequestCodes.homePage by offset and rows.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取Feed 推荐
 */
public final class FeedRequest {

  private Context context;

  private RequestManager request;

  public FeedRequest(Context context) {
    this.context = context;
  }

  /**
   * 第一次刷新
   */
  public final void requestFirstPage(String url) {
    // The first refresh always uses flag "1" and sends pos as the number 1.
    request = new RequestManager(context, url, "1");
    JSONObject param = new JSONObject();
    try {
      param.put("pos", 1);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.code2001, param);
    request.startListRequest();
  }

  /**
   * 第二刷
   */
  public final void requestSecondPage(String url) {
    // The second refresh uses flag "3" and sends pos as the number 2.
    request = new RequestManager(context, url, "3");
    JSONObject param = new JSONObject();
    try {
      param.put("pos", 2);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.code2001, param);
    request.startListRequest();
  }

  /**
   * 按 offset/rows 加载更多
   */
  public final void requestPage(String url, String offset, String rows, String flag) {
    // Here the caller chooses the flag, and offset and rows go out as strings, while pos in the
    // refreshes is sent as an int.
    request = new RequestManager(context, url, flag);
    JSONObject param = new JSONObject();
    try {
      param.put("offset", offset);
      param.put("rows", rows);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.homePage, param);
    request.startListRequest();
  }

}
