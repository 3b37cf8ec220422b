/*
 * Parses a JSON array string into RMHTVo objects, using the same thirteen keys, in the same order,
 * that the home feed parser reads for HomeTuijianVo.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.home.model.RMHTVo;

public final class VideoParser {

  public static ArrayList parseVideos(String videos) {
    ArrayList videoList = new ArrayList();
    try {
      // Empty input returns an empty list, not null.
      if (!StringUtil.isEmpty(videos)) {
        JSONArray array = new JSONArray(videos);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          // A missing key makes getString throw, which ends the loop; earlier videos are kept and
          // returned, later ones are dropped.
          JSONObject video = new JSONObject(object.toString());
          RMHTVo item =
              new RMHTVo(StringUtil.normalize(video.getString("summary")),
                  StringUtil.normalize(video.getString("schoolid")),
                  StringUtil.normalize(video.getString("readed")), StringUtil.normalize(video.getString("zans")),
                  StringUtil.normalize(video.getString("resid")), StringUtil.normalize(video.getString("authorid")),
                  StringUtil.normalize(video.getString("theme")), StringUtil.normalize(video.getString("preimgurl")),
                  StringUtil.normalize(video.getString("collection")),
                  StringUtil.normalize(video.getString("datetime")),
                  StringUtil.normalize(video.getString("resurl")), StringUtil.normalize(video.getString("restype")),
                  StringUtil.normalize(video.getString("classid")));
          videoList.add(item);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return videoList;
  }

}
