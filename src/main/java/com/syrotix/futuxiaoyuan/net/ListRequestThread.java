/*
 * Runs a list request off the main thread. It sends the manager's url and params, dismisses any
 * loading dialog, and sorts the JSON reply into RequestManager.returnFlag. From a success reply it
 * takes the list value, passed through StringUtil.normalize, as returnStr. It then broadcasts
 * flag, result and class info under futu.httpRequestThread plus the manager's action, and
 * interrupts manager.listThread.
 */
package com.syrotix.futuxiaoyuan.net;

import android.content.Intent;

import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONObject;

//线程继承Thread类,请求列表数据
public final class ListRequestThread extends Thread {
	  final RequestManager manager;
      public ListRequestThread(RequestManager req){
          super();//此函数用于载入Thread类属性
          this.manager = req;
      }
      @Override
      public void run(){
    	    // Fixed at 1, so the closing switch only interrupts manager.listThread, which is this
    	    // thread unless startListRequest ran again.
    	    int threadFlag = 1;//1为listRequest
    	  	String returnVal = new ApiClient().sendRequest(manager.url, manager.params);
    	  	System.out.println("共用http有返回值么=" + returnVal);
    	  	if(manager.dialog != null){
       		 	manager.dialog.dismiss();
       	    }
    	  	if(returnVal != null && !returnVal.equals("")){
    	  		try {
    	  			JSONObject returnJson = new JSONObject(returnVal);
    	  			String code = returnJson.getString("code");
    	  			// An empty reply, an empty or -1 code, or an empty message gives 0. A result
    	  			// other than success, or success with empty or null list text, gives 1; any
    	  			// other success gives 2. A missing key or bad JSON gives -1.
    	  			if(code != null && !code.equals("") && !code.equals("-1")){
    	  				String message = returnJson.getString("message");
    	  				if(message != null && !message.equals("")){
            	  			// The message value holds JSON as text and is parsed a second time.
            	  			// For example,
            	  			// {"code":"0","message":"{\"result\":\"success\",\"list\":\"[1]\"}"}
            	  			// yields the list text [1] before normalizing.
            	  			JSONObject messageJson = new JSONObject(message);
            	  			String resultValue = messageJson.getString("result");
            	  			if(resultValue != null && !resultValue.equals("") && resultValue.equals("success")){
            	  				manager.returnStr = messageJson.getString("list");
            	  				manager.returnStr = StringUtil.normalize(manager.returnStr);
            	  				if(manager.returnStr != null && !manager.returnStr.equals("")){
            	  					manager.returnFlag = "2";
            	  					
            	  				} else {
            	  					manager.returnFlag = "1";
            	  				}
            	  				
            	  			} else {
            	  				manager.returnFlag = "1";
            	  			}
    	  				} else {
    	  					manager.returnFlag = "0";
    	  				}
    	  			} else {
    	  				manager.returnFlag = "0";
    	  			}
    	  		
    	  		} catch (Exception e) {
    	  			// On this path and the other paths that are not success, returnStr is left as
    	  			// it was, so it may still be 0.
    	  			manager.returnFlag = "-1";
    	  			e.printStackTrace();
    	  		}
    	  		
    	  	} else {
    	  		manager.returnFlag = "0";
    	  	}
    	  	
    	  	Intent returnIntent = new Intent();
    	  	returnIntent.setAction("futu.httpRequestThread." + manager.requestAction);
			returnIntent.putExtra("returnFlag", manager.returnFlag);
			returnIntent.putExtra("returnStr", manager.returnStr);
			returnIntent.putExtra("classnoINFStr", manager.classnoInfo);
			manager.context.sendBroadcast(returnIntent);
			switch (threadFlag) {
			 case 1:
  				manager.listThread.interrupt();
  				break;
  			 case 2:
  				manager.updateThread.interrupt();
  				break;
  			case 3:
  				manager.actionThread.interrupt();
  				break;
  			case 4:
  				manager.likeThread.interrupt();
  				break;
  			case 5:
  				manager.collectionThread.interrupt();
  				break;
  			case 6:
  				manager.allPlaysThread.interrupt();
  				break;
  			case 7:
  				manager.curriculumThread.interrupt();
  				break;
  			case 8:
  				manager.cookbookThread.interrupt();
  				break;
  			case 9:
  				manager.homeworkThread.interrupt();
  				break;
  			 default:
  				break;
  			}
			
      }
}
