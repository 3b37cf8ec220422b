/*
 * Converts a JSON array string of resource records into JyhdVo objects. Each element supplies
 * thirteen string fields in the constructor's argument order. Parsing stops at the first element
 * that is not an object or lacks a key. The list built up to that point is returned.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceListParser {

    public static ArrayList parseResources(String str) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;

        try {
            // Empty input skips parsing, and an empty list comes back.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);

                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    // Each element is serialized and parsed again as an object; anything else
                    // raises JSONException.
                    temp = new JSONObject(raw.toString());

                    // The order of the thirteen values must match the JyhdVo constructor. The
                    // timestamp comes from the key datetime, not date as in the work parsers, and
                    // all keys are required.
                    JyhdVo item = new JyhdVo(StringUtil.normalize(temp.getString("summary")),
                            StringUtil.normalize(temp.getString("readed")),
                            StringUtil.normalize(temp.getString("zans")),
                            StringUtil.normalize(temp.getString("username")),
                            StringUtil.normalize(temp.getString("resid")),
                            StringUtil.normalize(temp.getString("theme")),
                            StringUtil.normalize(temp.getString("userid")),
                            StringUtil.normalize(temp.getString("preimgurl")),
                            StringUtil.normalize(temp.getString("collection")),
                            StringUtil.normalize(temp.getString("datetime")),
                            StringUtil.normalize(temp.getString("headimgurl")),
                            StringUtil.normalize(temp.getString("resurl")),
                            StringUtil.normalize(temp.getString("restype")));
                    list.add(item);
                }
            }
        } catch (JSONException ex) {
            // The error is logged, and the partial list is still returned.
            ex.printStackTrace();
        }

        return list;
    }
}
