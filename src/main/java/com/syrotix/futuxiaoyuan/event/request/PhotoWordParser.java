/*
 * Parses a JSON array of picture-and-text objects into PhotoWordVo entries and returns an empty
 * list when StringUtil.isEmpty rejects the input.
 */
package com.syrotix.futuxiaoyuan.event.request;

import com.syrotix.futuxiaoyuan.event.model.PhotoWordVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

   /**
    * @description 校园活动图文活动
    */
   public final class PhotoWordParser {
	   
	                                                                       public static ArrayList parsePhotoWords(String listValue) {

												ArrayList photoList = new ArrayList();
												try {
												if (StringUtil.isEmpty(listValue)) {
												} else {
												JSONArray array = new JSONArray(listValue);
												PhotoWordVo photoVo = null;
												JSONObject obj = null;
												for (int j = 0; j < array.length(); j++) {
												// Each element is parsed again from its string form
												// and must contain imgurl, index and text. A missing
												// key throws JSONException, which is printed, and
												// the entries read so far become the result.
												obj = new JSONObject(array.get(j).toString());
												photoVo = new PhotoWordVo(StringUtil.nullToEmpty(obj.getString("imgurl")),
												StringUtil.nullToEmpty(obj.getString("index")),
												StringUtil.nullToEmpty(obj.getString("text")));
												photoList.add(photoVo);
												}												
												}
												} catch (JSONException e) {
												e.printStackTrace();
												}
												return photoList;
												}
	   }
