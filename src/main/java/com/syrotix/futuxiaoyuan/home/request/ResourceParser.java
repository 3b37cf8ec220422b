/*
 * Parses a JSON array string into VideoClassItem objects, copying the resource fields and building
 * a display string for the play count from a string resource.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.home.model.VideoClassItem;

public final class ResourceParser {

  public static ArrayList parseResources(String resources, Context context) {
    ArrayList resourceList = new ArrayList();
    try {
      // Empty input gives an empty list, not null.
      if (!StringUtil.isEmpty(resources)) {
        JSONArray array = new JSONArray(resources);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          JSONObject resource = new JSONObject(object.toString());
          // resid is passed before subindex here, the reverse of ResourceListParser's order, so
          // keep the constructor's parameter order in mind when editing.
          VideoClassItem item =
              new VideoClassItem(StringUtil.normalize(resource.getString("summary")),
                  StringUtil.normalize(resource.getString("resclass")),
                  StringUtil.normalize(resource.getString("resduration")),
                  StringUtil.normalize(resource.getString("resid")),
                  StringUtil.normalize(resource.getString("subindex")), "",
                  context.getResources().getString(R.string.plays)
                      + StringUtil.normalize(resource.getString("plays")),
                  StringUtil.normalize(resource.getString("collection")),
                  StringUtil.normalize(resource.getString("commend")),
                  StringUtil.normalize(resource.getString("timestamp")),
                  StringUtil.normalize(resource.getString("subclassname")),
                  StringUtil.normalize(resource.getString("zans")),
                  StringUtil.normalize(resource.getString("resname")),
                  StringUtil.normalize(resource.getString("subclass")),
                  StringUtil.normalize(resource.getString("preimgurl")),
                  StringUtil.normalize(resource.getString("resurl")),
                  StringUtil.normalize(resource.getString("restype")));

          resourceList.add(item);
        }
      }
    } catch (JSONException e) {
      // A JSONException, for example from a missing key, ends parsing; the items added before it
      // are still returned.
      e.printStackTrace();
    }
    return resourceList;
  }
}
