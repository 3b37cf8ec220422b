/*
 * Builds the same request shape as the comment list request: code29 with resid, offset and rows.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentRequest {

  private Context context;

  private RequestManager request;

  public CommentRequest(Context context) {
    this.context = context;
  }

  public final void requestComments(String url, String flag, String resid, String offset,
      String rows) {
    // The held RequestManager is replaced on every call; on a JSONException the trace is printed
    // and the request is still started.
    request = new RequestManager(context, url, flag);
    JSONObject param = new JSONObject();
    try {
      param.put("resid", resid);
      param.put("offset", offset);
      param.put("rows", rows);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    request.setRequest(RequestCodes.code29, param);
    request.startListRequest();
  }
}
