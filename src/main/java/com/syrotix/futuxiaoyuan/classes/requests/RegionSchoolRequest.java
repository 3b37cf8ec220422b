/*
 * Builds and starts a paged request for schools in a region, sending province, city and area with
 * offset and rows through a newly created RequestManager.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegionSchoolRequest {

    private Context context;
    private RequestManager request;

    public RegionSchoolRequest(Context context) {
        this.context = context;
    }

    public final void requestRegionSchools(String token, String URL, String province, String city,
                                           String area, String offset, String rows) {
        // Each call creates and stores a new manager, replacing the previous one.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        // Region values are sent exactly as passed, as strings; none of them is checked or
        // defaulted here.
        try {
            param.put("province", province);
            param.put("city", city);
            param.put("area", area);
            param.put("offset", offset);
            param.put("rows", rows);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The regionSchoolList code is set before startListRequest sends the parameters.
        request.setRequest(RequestCodes.regionSchoolList, param);
        request.startListRequest();
    }
}
