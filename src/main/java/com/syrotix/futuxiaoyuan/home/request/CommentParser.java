/*
 * Turns a JSON array string of comments into a list of RMHTDetailsVo, each wrapping an
 * RMHTCommentVo built from headimgurl, comment, userid and username.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;
import com.syrotix.futuxiaoyuan.home.model.RMHTDetailsVo;

public final class CommentParser {

  public static ArrayList parseComments(String comments) {
    ArrayList commentList = new ArrayList();
    try {
      // Empty input skips parsing and yields an empty list; the method never returns null.
      if (!StringUtil.isEmpty(comments)) {
        JSONArray array = new JSONArray(comments);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          // Each element is re-parsed from its string form, so a missing key or a non-object
          // element throws and ends the loop, keeping only the items already added.
          JSONObject comment = new JSONObject(object.toString());
          RMHTCommentVo commentVo =
              new RMHTCommentVo(StringUtil.normalize(comment.getString("headimgurl")),
                  StringUtil.normalize(comment.getString("comment")),
                  StringUtil.normalize(comment.getString("userid")),
                  StringUtil.normalize(comment.getString("username")));
          RMHTDetailsVo vo = new RMHTDetailsVo(commentVo);
          vo.setCount(3);
          commentList.add(vo);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return commentList;
  }
}
