/*
 * Turns a JSON array string into a list of ArticleItem objects, one per element in array order.
 * Each object is built from eighteen string keys, each passed through StringUtil.clean. Unlike the
 * special-list parser, it also reads detail and imgurl.
 */
package com.syrotix.futuxiaoyuan.home.request;

import java.util.ArrayList;

import com.syrotix.futuxiaoyuan.home.model.ArticleItem;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源详情列表解析
 * 
 */
public final class ResourceDetailListParser {
	/**
	 * 解析详情列表
	 * 
	 * @param jsonObject JSON 数组字符串
	 * @return 详情条目列表，解析失败时为已解析的部分
	 */
	public static ArrayList parseResourceDetails(String jsonObject) {
		ArrayList resourceDetails = new ArrayList();
		try {
			// When StringUtil.isEmpty reports the input as empty, the empty list is returned
			// without parsing.
			if (!StringUtil.isEmpty(jsonObject)) {
				JSONArray array = new JSONArray(jsonObject);
				for (int i = 0; i < array.length(); i++) {
					Object obj = array.get(i);
					JSONObject obj1 = new JSONObject(obj.toString());
					// All eighteen keys must be present, because getString throws on a missing
					// one. For example, if element 2 lacks imgurl, elements 0 and 1 are already
					// added and the loop stops, giving a list of two.
					ArticleItem articleItem = new ArticleItem(
							StringUtil.clean(obj1.getString("summary")),
							StringUtil.clean(obj1.getString("resclass")),
							StringUtil.clean(obj1.getString("resduration")),
							StringUtil.clean(obj1.getString("subindex")),
							StringUtil.clean(obj1.getString("detail")),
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
							StringUtil.clean(obj1.getString("restype")),
							StringUtil.clean(obj1.getString("imgurl")));
					resourceDetails.add(articleItem);
				}

			}
		} catch (JSONException e) {
			// The exception is only printed, so a cut-short list looks the same to the caller as a
			// shorter array.
			e.printStackTrace();
		}
		return resourceDetails;
	}
}
