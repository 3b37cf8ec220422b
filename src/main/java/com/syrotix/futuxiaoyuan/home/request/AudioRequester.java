/*
 * Puts request parameters into a JSON object and hands them to a RequestManager created on each
 * call from the stored context and the caller's tag and key. The list request sends class,
 * subclass, offset and rows under RESOURCE_LIST through startListRequest. The default request
 * sends a fixed class and subclass under DEFAULT_AUDIO through sendRequest.
 */
package com.syrotix.futuxiaoyuan.home.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

/**
 * 音频请求
 */
public final class AudioRequester {
	private RequestManager manager;
	private Context context;

	/**
	 * 构造方法
	 * 
	 * @param context 上下文
	 */
	public AudioRequester(Context context) {
		this.context = context;
	}

	/**
	 * 请求音频列表
	 * 
	 * @param resclass 音频分类class代码
	 * @param subclass 音频分类代码
	 * @param rows 音频显示数量
	 */
	public void requestAudioList(String tag, String key, String resclass,
			String subclass, String offset, String rows) {
		// A new manager replaces the previous one on each call, so this field holds only the
		// latest request's manager.
		this.manager = new RequestManager(context, tag, key);
		JSONObject paramObject = new JSONObject();
		
		try {
			System.out.println("育儿科普音频参数rows=" + rows);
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

	/**
	 * 请求默认音频数据
	 */
	public void requestDefaultAudio(String tag, String key) {
		this.manager = new RequestManager(context, tag, key);
		JSONObject paramObject = new JSONObject();

		try {
			// The class and subclass values are fixed, and no offset or rows are sent for the
			// default audio.
			paramObject.put("resclass", "1");
			paramObject.put("subclass", "17");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		this.manager.setRequest(RequestCodes.DEFAULT_AUDIO, paramObject);
		this.manager.sendRequest();
	}
}
