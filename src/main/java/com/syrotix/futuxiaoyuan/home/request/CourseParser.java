/*
 * Parses a JSON array string into CourseItem objects, mapping the state field to a localized label
 * taken from the context's string resources.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.home.model.CourseItem;

public final class CourseParser {

  public static ArrayList parseCourses(String courses, Context context) {
    ArrayList courseList = new ArrayList();
    try {
      // Empty input returns an empty list; a JSONException anywhere stops the loop and keeps only
      // the items added before it.
      if (!StringUtil.isEmpty(courses)) {
        JSONArray array = new JSONArray(courses);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          JSONObject course = new JSONObject(object.toString());
          // state is compared after normalizing. "1" gives the commend_record string, "2" gives
          // clear_record, and any other value, such as "3", falls back to record_session. The
          // label fills the sixth constructor slot, and summary comes last.
          CourseItem item =
              new CourseItem(StringUtil.normalize(course.getString("resclass")),
                  StringUtil.normalize(course.getString("subclass")),
                  StringUtil.normalize(course.getString("subclassname")),
                  StringUtil.normalize(course.getString("preimgurl")),
                  StringUtil.normalize(course.getString("resclassname")), StringUtil
                      .normalize(course.getString("state")).equals("1") ? context.getResources().getString(
                      R.string.commend_record) : StringUtil.normalize(course.getString("state")).equals("2") ? context
                      .getResources().getString(R.string.clear_record) : context.getResources()
                      .getString(R.string.record_session), StringUtil.normalize(course
                      .getString("summary")));
          courseList.add(item);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return courseList;
  }

}
