/*
 * Builds and starts a paged list request keyed by class id, sending offset and rows through a
 * newly created RequestManager.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassListRequest {

    private Context context;
    private RequestManager request;

    public ClassListRequest(Context context) {
        this.context = context;
    }

    public final void requestClasses(String token, String URL, String classId, String offset, String rows) {
        // A new manager per call replaces the previous one held in the field.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        // Offset and rows are sent as strings, exactly as the caller passes them.
        try {
            param.put("classid", classId);
            param.put("offset", offset);
            param.put("rows", rows);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The request code and parameters are set first; startListRequest then sends them.
        request.setRequest(RequestCodes.classList, param);
        request.startListRequest();
    }
}
