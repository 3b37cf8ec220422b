/*
 * Turns the server's JSON array text into a single NewsDetail. Every element is read into a list,
 * each value passes through StringUtil.clean, and the first entry is returned. A JSONException
 * stops the loop and is printed rather than thrown, so callers only need to check for null.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.classes.model.NewsDetail;
import com.syrotix.futuxiaoyuan.util.StringUtil;

/**
 * 解析新闻列表。
 */
public final class NewsDetailParser {

    /**
     * Parses a JSON array of news objects and returns only the first one. Returns null when the
     * input is empty, the array has no elements, or the first element fails to parse.
     */
    public static NewsDetail parseFirst(String input) {
        // Every element is collected even though only index 0 is returned, so a bad element ends
        // the loop but keeps the entries read before it.
        List<NewsDetail> newsList = new ArrayList<NewsDetail>();
        // 当参数为空时，返回 null。
        try {
            // When StringUtil.isEmpty reports the input empty, nothing is parsed, the list stays
            // empty and the result is null.
            if (!StringUtil.isEmpty(input)) {
                // Text that is not a JSON array throws here, before any element is read, so the
                // result is null.
                JSONArray jsonArr = new JSONArray(input);
                for (int i = 0; i < jsonArr.length(); i++) {
                    Object obj = jsonArr.get(i);
                    // Each element is re-parsed from its text form, so an element that is not an
                    // object throws JSONException and ends the loop.
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    // getString throws JSONException when any of these ten keys is missing.
                    final NewsDetail vo = new NewsDetail(StringUtil.clean(jsonObject.getString("summary")),
                            StringUtil.clean(jsonObject.getString("schoolid")),
                            StringUtil.clean(jsonObject.getString("readed")),
                            StringUtil.clean(jsonObject.getString("zans")),
                            StringUtil.clean(jsonObject.getString("news")),
                            StringUtil.clean(jsonObject.getString("userid")),
                            StringUtil.clean(jsonObject.getString("newsimgurl")),
                            StringUtil.clean(jsonObject.getString("date")),
                            StringUtil.clean(jsonObject.getString("newsid")),
                            StringUtil.clean(jsonObject.getString("classid")));
                    newsList.add(vo);
                }
            }
        } catch (JSONException e) {
            // The printed stack trace is the only record of the failure; the caller just sees null
            // or the first entry read.
            e.printStackTrace();
        }
        // Items parsed before a failure are kept, so a bad later element does not hide the first
        // one.
        return newsList.size() > 0 ? newsList.get(0) : null;
    }
}
