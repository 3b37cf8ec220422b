/*
 * Sends the resource actions (like, unlike, collect, uncollect, recommend, comment) to the server.
 * Each call creates a fresh RequestManager from the stored context and the given action and
 * classno, fills a JSONObject of parameters, sets the matching RequestCodes value and starts it;
 * the request field only keeps the latest one. Unlike and uncollect start through their own start
 * methods, the rest through startActionRequest.
 */
package com.syrotix.futuxiaoyuan.main.resource;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceAction {
	
	private RequestManager request;
	private Context context;
	
	public ResourceAction(Context _context){
		this.context = _context;
	}
	
	/**
	 * Sends resid, the liker as userid, and type; a null argument leaves its key out, since
	 * JSONObject.put with a null value removes the key.
	 */
	public final void likeResource(String action, String classno, String resid, String liker, String type){
		this.request = new RequestManager(this.context, action, classno);
		JSONObject params = new JSONObject();
		
		try {
			params.put("resid", resid);
			params.put("userid", liker);
			params.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		this.request.setRequest(RequestCodes.like, params);
		this.request.startActionRequest();
	}
	
	/*
	 * 资源取消点赞的功能
	 */
	public final void unlikeResource(String action, String classno, String resid, String liker){
		this.request = new RequestManager(this.context, action, classno);
		JSONObject params = new JSONObject();
		
		try {
			params.put("resid", resid);
			params.put("userid", liker);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		this.request.setRequest(RequestCodes.unlike, params);
		this.request.startLikeRequest();
	}
	
	/*
	 * 资源收藏的功能
	 */
	public final void collectResource(String action, String classno, String resid, String liker, String resType){
		this.request = new RequestManager(this.context, action, classno);
		JSONObject params = new JSONObject();
		
		try {
			params.put("resid", resid);
			params.put("userid", liker);
			// The type here is sent under the key restype, unlike likeResource, which uses type.
			params.put("restype", resType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		this.request.setRequest(RequestCodes.collect, params);
		this.request.startActionRequest();
	}
	
	/*
	 * 资源取消收藏的功能
	 */
	public final void uncollectResource(String action, String classno, String resid, String collector){
		this.request = new RequestManager(this.context, action, classno);
		JSONObject params = new JSONObject();
		
		try {
			params.put("resid", resid);
			params.put("userid", collector);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		this.request.setRequest(RequestCodes.uncollect, params);
		this.request.startCollectionRequest();
	}
	
	/*
	 * 资源推荐的功能：有推荐人时附带userid，type为2时再附带分类信息
	 */
	public final void recommendResource(String action, String classno, String resid, String recommender, 
			String type, String resclass, String subclass, String restype){
		this.request = new RequestManager(this.context, action, classno);
		JSONObject params = new JSONObject();
		
		try {
			params.put("resid", resid);
			params.put("type", type);
			// userid and the category fields are added only for a non-empty recommender; with
			// recommender "u1" and type "2" all six keys are sent, with type "1" only resid, type
			// and userid.
			if(!StringUtil.isEmpty(recommender)){
				params.put("userid", recommender);
				if(StringUtil.nullToEmpty(type).equals("2")){
					params.put("resclass", resclass);
					params.put("subclass", subclass);
					params.put("restype", restype);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		this.request.setRequest(RequestCodes.recommend, params);
		this.request.startActionRequest();
	}
	
	/*
	 * 提交资源评论的功能
	 */
	public final void postComment(String action, String classno, String resid, String userid, String comment){
		this.request = new RequestManager(this.context, action, classno);
		JSONObject params = new JSONObject();
		
		try{
			 // The three parameters are printed to standard output before being added.
			 System.out.println("提交评论的参数resid="+resid);
			 System.out.println("提交评论的参数userid="+userid);
			 System.out.println("提交评论的参数comment="+comment);
		    params.put("resid", resid);
			params.put("userid", userid);
			params.put("comment", comment);
		}catch (JSONException e) {  
            e.printStackTrace();  
        } 

		this.request.setRequest(RequestCodes.comment, params);
		this.request.startActionRequest();
	}
}
