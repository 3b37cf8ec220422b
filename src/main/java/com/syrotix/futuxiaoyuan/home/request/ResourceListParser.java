/*
 * Parses a JSON array string of resources into GridItem objects, reading sixteen string fields per
 * element and normalizing each one.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.home.model.GridItem;

public final class ResourceListParser {

  public static ArrayList parseResourceList(String resourceList) {
    ArrayList list = new ArrayList();
    try {
      // Empty input yields an empty list rather than null.
      if (!StringUtil.isEmpty(resourceList)) {
        JSONArray array = new JSONArray(resourceList);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          JSONObject item = new JSONObject(object.toString());
          // getString throws when any of the sixteen keys is missing, which ends the whole loop;
          // elements before the failing one stay in the list and later ones are dropped. Argument
          // order matters: subindex is passed before resid here.
          GridItem gridItem =
              new GridItem(StringUtil.normalize(item.getString("summary")),
                  StringUtil.normalize(item.getString("resclass")),
                  StringUtil.normalize(item.getString("resduration")),
                  StringUtil.normalize(item.getString("subindex")), StringUtil.normalize(item.getString("resid")),
                  StringUtil.normalize(item.getString("plays")),
                  StringUtil.normalize(item.getString("collection")), StringUtil
                      .normalize(item.getString("commend")),
                  StringUtil.normalize(item.getString("timestamp")), StringUtil.normalize(item
                      .getString("subclassname")), StringUtil.normalize(item.getString("zans")),
                  StringUtil.normalize(item.getString("resname")), StringUtil.normalize(item.getString("subclass")),
                  StringUtil.normalize(item.getString("preimgurl")), StringUtil.normalize(item.getString("resurl")),
                  StringUtil.normalize(item.getString("restype")));
          list.add(gridItem);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return list;
  }
}
