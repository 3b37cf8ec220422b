/*
 * Converts a JSON array string of work records into BBJZItem objects, reading eleven string fields
 * per element in the constructor's argument order. It reads the same keys in the same order as the
 * class work parser but builds a different item type. The first malformed element ends parsing,
 * and earlier items are kept.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.classes.model.BBJZItem;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WorkListParser {

    public static ArrayList parseWorks(String str) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;
        try {
            // Empty input gives an empty list.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);
                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    // Each element is turned back into text and parsed as an object; a non-object
                    // element raises JSONException.
                    temp = new JSONObject(raw.toString());

                    // Argument order must match the BBJZItem constructor; every key is required,
                    // and a missing one throws.
                    BBJZItem gi = new BBJZItem(StringUtil.normalize(temp.getString("author")),
                            StringUtil.normalize(temp.getString("schoolid")),
                            StringUtil.normalize(temp.getString("readed")),
                            StringUtil.normalize(temp.getString("zans")),
                            StringUtil.normalize(temp.getString("resid")),
                            StringUtil.normalize(temp.getString("worksurl")),
                            StringUtil.normalize(temp.getString("preimgurl")),
                            StringUtil.normalize(temp.getString("collection")),
                            StringUtil.normalize(temp.getString("date")),
                            StringUtil.normalize(temp.getString("restype")),
                            StringUtil.normalize(temp.getString("classid")));
                    list.add(gi);
                }
            }
        } catch (JSONException ex) {
            // Failures are logged only, so callers cannot tell a short list from a failed parse.
            ex.printStackTrace();
        }
        return list;
    }
}
