/*
 * Reads or submits a class cookbook through RequestManager. Both operations send a school id and a
 * class id. Fetching the detail starts the cookbook-specific request. Submitting also sends the
 * user id and cookbook text and starts an action request. Both methods write the same request
 * field, so a second call replaces the manager from the first.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class CookbookRequest {

    private Context context;
    private RequestManager request;

    public CookbookRequest(Context context) {
        this.context = context;
    }

    public final void requestCookbookDetail(String token, String URL, String schoolId, String classId) {
        // A fresh manager is created for this fetch, replacing any earlier one.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The detail uses its own start method rather than startListRequest, so the code and start
        // method must stay paired.
        request.setRequest(RequestCodes.cookbookDetail, param);
        request.startCookbookRequest();
    }

    /**
     * Adds userid and the cookbook text to the school and class ids; the payload is sent as given,
     * with no checks here.
     */
    public final void submitCookbook(String token, String URL, String schoolId, String classId,
                                     String userId, String cookbook) {
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
            param.put("userid", userId);
            param.put("cookbook", cookbook);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Submission uses the cookbookSubmit code with startActionRequest; setRequest must run
        // first.
        request.setRequest(RequestCodes.cookbookSubmit, param);
        request.startActionRequest();
    }
}
