/*
 * Sends campus event requests. Each public method creates a new RequestManager for the given user
 * and flag, puts its parameters into a JSONObject, sets the request code and starts a list
 * request, so the request field always refers to the latest call.
 */
package com.syrotix.futuxiaoyuan.event.request;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 获取校园活动的网络请求
 */
public final class EventApi {
	
	private Context context;
	private RequestManager request;
	
	public EventApi(Context context){
		
		this.context = context;
	}
	
	/**
	 * 发送 pos 为 201 的请求
	 * @param userId
	 */
	public final void sendPosition(String userId) {
		// The flag is fixed at "1" here, while requestList lets the caller choose it.
		request = new RequestManager(context, userId,"1");
		JSONObject params = new JSONObject();			
		try {
			params.put("pos", 201);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		request.setRequest(RequestCodes.code2001, params);
		request.startListRequest();
	}
	
	/**
	 * @param userId
	 * @param offset  :偏移量
	 * @param rows    :请求行数
	 * @param flag
	 */
	public final void requestList(String userId, String offset, String rows, String flag){
		request = new RequestManager(context, userId, flag);
		
		JSONObject params = new JSONObject();			
		try {
			params.put("offset", offset);
			params.put("rows", rows);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// offset and rows go into the parameters as strings, not numbers.
		request.setRequest(RequestCodes.code33, params);
		request.startListRequest();
	}
}
