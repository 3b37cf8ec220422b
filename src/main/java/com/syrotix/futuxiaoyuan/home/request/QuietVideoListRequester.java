/*
 * Sends a resource-list request. It puts class, subclass, offset and rows into a JSON object,
 * passes it to a RequestManager built from the context and the caller's tag and key, and starts it
 * as a list request. It sends the same keys under the same code as VideoListRequester, but prints
 * nothing to standard output.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

/**
 * 视频列表请求（不打印参数）
 */
public final class QuietVideoListRequester {
	private Context context;
	private RequestManager manager;
	
	public QuietVideoListRequester(Context context) {
		this.context = context;
	}

	/**
	 * 请求视频列表数据
	 * 
	 * @param resclass 视频分类class代码
	 * @param subclass 视频分类代码
	 * @param rows 当前页面的显示数量
	 */
	public void requestVideoList(String tag, String key, String resclass,
			String subclass, String offset, String rows) {
		this.manager = new RequestManager(context, tag, key);
		JSONObject paramObject = new JSONObject();
		
		try {
			paramObject.put("resclass", resclass);
			paramObject.put("subclass", subclass);
			paramObject.put("offset", offset);
			paramObject.put("rows", rows);
		} catch (JSONException e) {
			e.printStackTrace();			
		}
		
		this.manager.setRequest(RequestCodes.RESOURCE_LIST, paramObject);
		this.manager.startListRequest();
	}
}
