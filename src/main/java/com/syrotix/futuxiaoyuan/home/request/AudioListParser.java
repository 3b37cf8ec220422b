/*
 * Turns a JSON array string into a list of AudioItem objects, one per element in array order. Each
 * item is built from fifteen string keys, each passed through StringUtil.clean, plus an empty
 * string in the fifth argument position.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.home.model.AudioItem;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音频列表数据解析
 * 
 */
public final class AudioListParser {
	/**
	 * 解析音频数据
	 * 
	 * @param jsonObject JSON 数组字符串
	 * @return 音频条目列表，解析失败时为已解析的部分
	 */
	public static ArrayList parseResources(String jsonObject) {
		ArrayList audios = new ArrayList();
		try {
			// When StringUtil.isEmpty reports the input as empty, no parsing happens and the new
			// empty list is returned.
			if (!StringUtil.isEmpty(jsonObject)) {
				JSONArray array = new JSONArray(jsonObject);
				for (int i = 0; i < array.length(); i++) {
					Object obj = array.get(i);
					// Each element is re-parsed from its text form, so an element that is not a
					// JSON object throws JSONException and ends the loop.
					JSONObject obj1 = new JSONObject(obj.toString());
					// getString throws when a key is missing, so one element lacking any of the
					// fifteen keys stops the loop. The fifth argument is always the literal ""
					// rather than a JSON value.
					AudioItem audioItem = new AudioItem(
							StringUtil.clean(obj1.getString("summary")),
							StringUtil.clean(obj1.getString("resclass")),
							StringUtil.clean(obj1.getString("resduration")),
							StringUtil.clean(obj1.getString("resid")),
							"",
							StringUtil.clean(obj1.getString("plays")),
							StringUtil.clean(obj1.getString("collection")),
							StringUtil.clean(obj1.getString("commend")),
							StringUtil.clean(obj1.getString("timestamp")),
							StringUtil.clean(obj1.getString("subclassname")),
							StringUtil.clean(obj1.getString("zans")),
							StringUtil.clean(obj1.getString("resname")),
							StringUtil.clean(obj1.getString("subclass")),
							StringUtil.clean(obj1.getString("preimgurl")),
							StringUtil.clean(obj1.getString("resurl")),
							StringUtil.clean(obj1.getString("restype")));
					audios.add(audioItem);
				}

			}
		} catch (JSONException e) {
			// Printing is the only handling, so the caller cannot tell a failed parse from a
			// shorter array.
			e.printStackTrace();
		}
		return audios;
	}
}
