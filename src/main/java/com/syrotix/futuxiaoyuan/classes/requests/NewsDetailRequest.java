/*
 * Starts a request for one news item's detail, sending its id as newsid through a newly created
 * RequestManager.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class NewsDetailRequest {

    private Context context;
    private RequestManager request;

    public NewsDetailRequest(Context context) {
        this.context = context;
    }

    public final void requestNewsDetail(String token, String URL, String id) {
        // Each call replaces the stored manager.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            // The id is put as a string; a failure is only logged.
            param.put("newsid", id);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The detail is started with startListRequest, after setRequest.
        request.setRequest(RequestCodes.newsDetail, param);
        request.startListRequest();
    }
}
