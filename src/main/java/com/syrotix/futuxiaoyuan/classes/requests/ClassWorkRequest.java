/*
 * Builds and starts a paged list request for the works of one class within one school, sending
 * both ids with offset and rows through a newly created RequestManager.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassWorkRequest {

    private Context context;
    private RequestManager request;

    public ClassWorkRequest(Context context) {
        this.context = context;
    }

    public final void requestClassWorks(String token, String URL, String schoolId, String classId,
                                        String offset, String rows) {
        // Each call creates a fresh manager and overwrites the field.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        // All four values are put as strings; with literal keys a failure is unlikely, and any
        // failure is only logged.
        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
            param.put("offset", offset);
            param.put("rows", rows);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The code and parameters must be set before startListRequest sends them.
        request.setRequest(RequestCodes.classWorkList, param);
        request.startListRequest();
    }
}
