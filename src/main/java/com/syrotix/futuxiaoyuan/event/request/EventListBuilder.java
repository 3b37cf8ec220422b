/*
 * Turns raw server results into rows for the event list. buildEventItems sorts the combined
 * AllDataVo results and picks out the ad result (flag "1") and the event result (flag "2"), each
 * only when its type is "2". It hands their JSON text to the two private parsers, which each build
 * a list of value objects from a JSON array. All ads together become one row of layout type 1, and
 * each event becomes its own row of layout type 2, appended to the caller's list.
 */
package com.syrotix.futuxiaoyuan.event.request;

import com.syrotix.futuxiaoyuan.event.model.EventContentVo;
import com.syrotix.futuxiaoyuan.event.model.EventVo;
import com.syrotix.futuxiaoyuan.util.EventComparator;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.model.AllDataVo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建分类的栏目列表， 分成广告和活动内容列表两种
 */
public final class EventListBuilder {

	/**
	 * 装配广告数据
	 * @param listValue
	 * @return
	 */
	  private static ArrayList parseAdList(String listValue){
		ArrayList adList = new ArrayList();
		  
	    try {
		// A value that StringUtil.isEmpty rejects skips parsing and yields an empty list.
		if(StringUtil.isEmpty(listValue)){
		}else{
		    JSONArray  array = new JSONArray(listValue);
		    AdVo adVo = null;		    
		     JSONObject obj = null;	     
		     for(int j=0; j<array.length(); j++){
		    	 // Each element is turned back into text and parsed again, so every element must
		    	 // itself be a JSON object.
		    	 obj = new JSONObject(array.get(j).toString());
		    	 // getString throws JSONException when a key is missing; that ends the loop, and
		    	 // the catch returns the ads built so far.
		    	 adVo = new AdVo(StringUtil.nullToEmpty(obj.getString("summary")), StringUtil.nullToEmpty(obj.getString("index")), 
		    			 StringUtil.nullToEmpty(obj.getString("title")), StringUtil.nullToEmpty(obj.getString("resid")),
		    			 StringUtil.nullToEmpty(obj.getString("adurl")), StringUtil.nullToEmpty(obj.getString("adtype")),
		    			 StringUtil.nullToEmpty(obj.getString("showtime")),StringUtil.nullToEmpty(obj.getString("imgurl")));
                     adList.add(adVo);
		     }
		     
		}        
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return adList;
	  }
	
	  /**
	    * 装配校园活动列表数据
	    * @param listValue
	    * @return
	    */
		 private static ArrayList parseEventList(String listValue){
			ArrayList EventList = new ArrayList();
			ArrayList list = new ArrayList();
		    try {
			if(StringUtil.isEmpty(listValue)){
			}else{
			    if (listValue.length() >= 2800) {
			        System.out.println("输出的错误的list="+listValue.substring(2800).toString());
			    }
			    JSONArray  array = new JSONArray(listValue);
			    EventContentVo eventVo = null;		    
			     JSONObject obj = null;	     
			     for(int j=0; j<array.length(); j++){
			    	 obj =new JSONObject(array.get(j).toString());
			    	 // Follows the same pattern as parseAdList: each object needs all nine keys,
			    	 // and a missing key stops parsing while keeping the events already read.
			    	 eventVo = new EventContentVo(StringUtil.nullToEmpty(obj.getString("summary")), StringUtil.nullToEmpty(obj.getString("readed")), 
			    			 StringUtil.nullToEmpty(obj.getString("zans")), StringUtil.nullToEmpty(obj.getString("timestamp")),
			    			 StringUtil.nullToEmpty(obj.getString("detail")), StringUtil.nullToEmpty(obj.getString("preimgurl")),
			    			 StringUtil.nullToEmpty(obj.getString("activityid")),StringUtil.nullToEmpty(obj.getString("signup")),
			    			 StringUtil.nullToEmpty(obj.getString("restype")));
	                     EventList.add(eventVo);
			     }
			     
			}        
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return EventList;
		  }
	
	/**
	 * @param eventList
	 * 	  装配栏目数据
	 */
	public static void buildEventItems(ArrayList eventList,ArrayList allList){
		
	   //对所有需要显示的数据，即包括活动数据（广告和活动）
		Collections.sort(allList, new EventComparator());
		EventVo eventVo = null;
		   // The loop walks the sorted results, and the sort has also reordered the caller's
		   // allList. Entries that match neither flag together with type "2" are ignored.
		   for (int k = 0; k < allList.size(); k++) {
			   AllDataVo dataVo1 = (AllDataVo) allList.get(k);
				//从巨数据集中分类请求返回数据
			   if (dataVo1.getFlag().equals("1")&&dataVo1.getType().equals("2")){
		               eventVo = new EventVo();
		            	// All ads of a result share one row; for example, a result holding three
		            	// ads adds a single type 1 row.
		            	eventVo.setAdVoList(parseAdList(dataVo1.getListValue()));
		            	eventVo.setType(1);
		                  eventList.add(eventVo);
		     }
			   if (dataVo1.getFlag().equals("2")&&dataVo1.getType().equals("2")){
		            
		            	ArrayList contentList = parseEventList(dataVo1.getListValue());     
		              // Each event gets its own row. With one ad result and four events, eventList
		              // grows by 1 + 4 = 5 rows; nothing is cleared first.
		              for (int m = 0; m < contentList.size(); m++) {
		            	  eventVo = new EventVo();	                	 
		            	   eventVo.setEventContent((EventContentVo)contentList.get(m));
		            	   eventVo.setType(2); 
		            	   eventList.add(eventVo);
		            	   
					 }
		      }
		   }//end allData
	}
          
}
