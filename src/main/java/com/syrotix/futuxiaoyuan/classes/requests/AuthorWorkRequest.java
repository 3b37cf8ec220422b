/*
 * Builds and starts a paged list request for one author's works, sending the author id with offset
 * and rows through a newly created RequestManager.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorWorkRequest {

    private Context context;
    private RequestManager request;

    public AuthorWorkRequest(Context context) {
        this.context = context;
    }

    public final void requestAuthorWorks(String token, String URL, String id, String offset, String rows) {
        // Each call replaces the stored manager, so only the latest request stays referenced here.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        // With literal keys these puts are not expected to throw; if one did, the error is logged
        // and the request still goes out.
        try {
            param.put("authorid", id);
            param.put("offset", offset);
            param.put("rows", rows);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // setRequest must come before startListRequest.
        request.setRequest(RequestCodes.authorWorkList, param);
        request.startListRequest();
    }
}
