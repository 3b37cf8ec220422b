/*
 * Turns a JSON array string into list items, one per element in order. Each item wraps a comment
 * built from four cleaned string keys: headimgurl, comment, userid and username. Every wrapper is
 * given type 3 before it is added.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.home.model.CommentItem;
import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表数据解析
 * 
 */
public final class CommentListParser {
	/**
	 * 解析评论列表
	 * 
	 * @param jsonObject JSON 数组字符串
	 * @return 评论条目列表，解析失败时为已解析的部分
	 */
	public static ArrayList parseComments(String jsonObject) {
		ArrayList comments = new ArrayList();
		try {
			if (!StringUtil.isEmpty(jsonObject)) {
				JSONArray array = new JSONArray(jsonObject);
				for (int i = 0; i < array.length(); i++) {
					Object obj = array.get(i);
					JSONObject obj1 = new JSONObject(obj.toString());
					// A missing key makes getString throw JSONException, which ends the loop with
					// only the earlier items in the list.
					RMHTCommentVo comment = new RMHTCommentVo(
							StringUtil.clean(obj1.getString("headimgurl")),
							StringUtil.clean(obj1.getString("comment")),
							StringUtil.clean(obj1.getString("userid")),
							StringUtil.clean(obj1.getString("username")));
					CommentItem item = new CommentItem(comment);
					// Every item from this parser gets the same type value, 3.
					item.setType(3);
					comments.add(item);
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return comments;
	}
}
