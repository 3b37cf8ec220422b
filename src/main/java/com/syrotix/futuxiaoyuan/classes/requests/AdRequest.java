/*
 * Starts an ad list request through a new RequestManager, always sending the position parameter
 * 101.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequest {

    private Context context;
    private RequestManager request;

    public AdRequest(Context context) {
        this.context = context;
    }

    public final void requestAds(String token) {
        // Each call replaces any earlier manager. The literal "1" sits where other request classes
        // pass a URL.
        request = new RequestManager(context, token, "1");
        JSONObject param = new JSONObject();

        try {
            param.put("pos", 101);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The code and parameters are set before the list request starts, which sends them.
        request.setRequest(RequestCodes.adList, param);
        request.startListRequest();
    }
}
