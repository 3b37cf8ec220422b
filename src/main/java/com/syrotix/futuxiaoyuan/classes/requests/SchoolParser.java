/*
 * Converts a JSON array string of school records into ClassItem objects, reading address,
 * schoolid, preimgurl and schoolname from each element.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.classes.model.ClassItem;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SchoolParser {

    public static ArrayList parseSchools(String str) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;
        try {
            // Empty input returns an empty list.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);
                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    // An element that is not an object throws here and stops the loop.
                    temp = new JSONObject(raw.toString());

                    // All four keys are required, because getString throws when one is missing.
                    ClassItem item = new ClassItem(StringUtil.normalize(temp.getString("address")),
                            StringUtil.normalize(temp.getString("schoolid")),
                            StringUtil.normalize(temp.getString("preimgurl")),
                            StringUtil.normalize(temp.getString("schoolname")));
                    list.add(item);
                }
            }
        } catch (JSONException ex) {
            // Logged only, and the items parsed so far are returned.
            ex.printStackTrace();
        }
        return list;
    }
}
