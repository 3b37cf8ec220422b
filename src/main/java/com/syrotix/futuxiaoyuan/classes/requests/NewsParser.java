/*
 * Converts a JSON array string of news records into News objects. It reads summary, date, newsid
 * and preimgurl from each element, and each object's fifth constructor argument is always an empty
 * string.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.classes.model.News;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsParser {

    public static ArrayList parseNews(String str) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;
        try {
            // Empty input yields an empty list.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);
                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    // Any element that is not an object throws and ends the loop.
                    temp = new JSONObject(raw.toString());

                    News item = new News(StringUtil.normalize(temp.getString("summary")),
                            StringUtil.normalize(temp.getString("date")),
                            StringUtil.normalize(temp.getString("newsid")),
                            StringUtil.normalize(temp.getString("preimgurl")),
                            "");
                    list.add(item);
                }
            }
        } catch (JSONException ex) {
            // Logged only; the items parsed before the error are returned.
            ex.printStackTrace();
        }
        return list;
    }
}
