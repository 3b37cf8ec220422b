/*
 * Parses a JSON array string of comments into RMHTCommentVo objects and wraps each one in a
 * JyhdDetailsVo with type 3. The returned list holds the wrappers, not the bare comments.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.classes.model.JyhdDetailsVo;
import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommentParser {

    public static ArrayList parseComments(String str) {
        ArrayList list = new ArrayList<>();
        JSONObject temp;
        try {
            // Empty input yields an empty list.
            if (!StringUtil.isEmpty(str)) {
                JSONArray data = new JSONArray(str);

                for (int i = 0; i < data.length(); i++) {
                    Object raw = data.get(i);
                    temp = new JSONObject(raw.toString());

                    // Four keys are read, and getString throws if any of them is absent, which
                    // ends parsing.
                    RMHTCommentVo item = new RMHTCommentVo(
                            StringUtil.normalize(temp.getString("headimgurl")),
                            StringUtil.normalize(temp.getString("comment")),
                            StringUtil.normalize(temp.getString("userid")),
                            StringUtil.normalize(temp.getString("username")));

                    JyhdDetailsVo details = new JyhdDetailsVo(item);
                    // Every wrapper gets type 3 before it is added, so all returned elements share
                    // that type.
                    details.setType(3);
                    list.add(details);
                }
            }
        } catch (JSONException ex) {
            // Only logged; the wrappers built before the failure are returned.
            ex.printStackTrace();
        }
        return list;
    }
}
