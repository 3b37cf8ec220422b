/*
 * Builds and starts a paged request for the comments on one resource, sending its id as resid with
 * offset and rows through a newly created RequestManager.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentListRequest {

    private Context context;
    private RequestManager request;

    public CommentListRequest(Context context) {
        this.context = context;
    }

    public final void requestComments(String token, String URL, String id, String offset, String rows) {
        // A new manager per call replaces the one stored earlier.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        // Values are put as the caller's strings; an exception here is logged and the request
        // still goes out.
        try {
            param.put("resid", id);
            param.put("offset", offset);
            param.put("rows", rows);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // setRequest has to run before startListRequest.
        request.setRequest(RequestCodes.commentList, param);
        request.startListRequest();
    }
}
