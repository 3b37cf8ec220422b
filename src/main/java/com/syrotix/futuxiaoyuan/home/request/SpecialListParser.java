/*
 * Turns a JSON array string into YEKPDeatailsSPVo items, one per element in order. It reads
 * sixteen string keys, passes each through StringUtil.clean, and hands them straight to that
 * class's constructor in its parameter order.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.home.model.YEKPDeatailsSPVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情列表数据解析
 * 
 */
public final class SpecialListParser {
	/**
	 * 解析详情列表数据
	 * 
	 * @param jsonObject JSON 数组字符串
	 * @return 详情条目列表，解析失败时为已解析的部分
	 */
	public static ArrayList parseSpecials(String jsonObject) {
		ArrayList specials = new ArrayList();
		try {
			if (!StringUtil.isEmpty(jsonObject)) {
				JSONArray array = new JSONArray(jsonObject);
				for (int i = 0; i < array.length(); i++) {
					Object obj = array.get(i);
					// Each element is rebuilt from its text form; an element that is not a JSON
					// object throws JSONException.
					JSONObject obj1 = new JSONObject(obj.toString());
					// The argument order must match the constructor: all are String, so a swap
					// compiles but mislabels fields. A missing key throws and ends the loop; for
					// example, a bad third element leaves two items.
					YEKPDeatailsSPVo special = new YEKPDeatailsSPVo(
							StringUtil.clean(obj1.getString("summary")),
							StringUtil.clean(obj1.getString("resclass")),
							StringUtil.clean(obj1.getString("resduration")),
							StringUtil.clean(obj1.getString("subindex")),
							StringUtil.clean(obj1.getString("resid")),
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
					specials.add(special);
				}

			}
		} catch (JSONException e) {
			// The error is printed and swallowed, and the caller receives the list as it stood.
			e.printStackTrace();
		}
		return specials;
	}
}
