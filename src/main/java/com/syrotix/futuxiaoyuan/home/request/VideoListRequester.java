/*
 * Sends a resource-list request by putting class, subclass, offset and rows into a JSON object and
 * handing it to a fresh RequestManager, which is started as a list request. The rows value is also
 * printed to standard output.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

/**
 * 视频请求
 */
public final class VideoListRequester {
	private Context context;
	private RequestManager manager;

	/**
	 * 构造方法
	 * 
	 * @param context 上下文
	 */
	public VideoListRequester(Context context) {
		this.context = context;
	}

	public void requestVideoList(String tag, String key, String resclass,
			String subclass, String offset, String rows) {
		// Each call replaces the manager field, so an earlier request's manager is no longer held
		// here.
		this.manager = new RequestManager(context, tag, key);
		JSONObject paramObject = new JSONObject();

		try {
			System.out.println("育儿科普视频参数rows=" + rows);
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
