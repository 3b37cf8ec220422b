/*
 * Turns a JSON array string of ad records into a list of AdVo objects, one per array element,
 * reading eight string fields from each. Parsing stops at the first element that is malformed or
 * lacks a field. Items built before that point are still returned.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdParser {

    public static ArrayList parseAds(String str) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;
        try {
            // Empty input skips parsing and yields an empty list.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);
                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    // Each element is serialized and parsed again as an object, so an element that
                    // is not an object raises JSONException.
                    temp = new JSONObject(raw.toString());

                    // getString throws when a key is absent, so all eight keys are required for
                    // the element to be kept.
                    AdVo item = new AdVo(StringUtil.normalize(temp.getString("summary")),
                            StringUtil.normalize(temp.getString("index")),
                            StringUtil.normalize(temp.getString("title")),
                            StringUtil.normalize(temp.getString("resid")),
                            StringUtil.normalize(temp.getString("adurl")),
                            StringUtil.normalize(temp.getString("adtype")),
                            StringUtil.normalize(temp.getString("showtime")),
                            StringUtil.normalize(temp.getString("imgurl")));
                    list.add(item);
                }
            }
        } catch (JSONException ex) {
            // The error is only logged, and the partial list is returned; the result is never
            // null.
            ex.printStackTrace();
        }
        return list;
    }
}
