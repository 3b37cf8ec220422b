/*
 * Parses a JSON array string of class records into ClassSearchVo items and sets each item's
 * selection state. When flag is true only the first item is selected; otherwise none is.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.classes.model.ClassSearchVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClassListParser {

    public static ArrayList parseClasses(String str, boolean flag) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;

        try {
            // Empty input returns an empty list without parsing.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);

                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    temp = new JSONObject(raw.toString());

                    ClassSearchVo item = new ClassSearchVo(StringUtil.normalize(temp.getString("schoolid")),
                            StringUtil.normalize(temp.getString("classid")),
                            StringUtil.normalize(temp.getString("ps")),
                            StringUtil.normalize(temp.getString("classname")));

                    // Example: with flag true and three classes, indexes 0, 1, 2 become selected,
                    // unselected, unselected; with flag false all three are unselected.
                    if (i == 0 && flag) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }

                    list.add(item);
                }
            }
        } catch (JSONException ex) {
            // A malformed element or missing key ends the loop, and the items already added are
            // kept.
            ex.printStackTrace();
        }
        return list;
    }
}
