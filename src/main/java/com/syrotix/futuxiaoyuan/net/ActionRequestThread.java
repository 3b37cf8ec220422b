/*
 * Runs one action request off the main thread. It sends the manager's url and params, dismisses
 * any loading dialog, and turns the JSON reply into a result flag in the shared RequestManager. It
 * then broadcasts the result under futu.httpRequestThread plus the manager's action. A success
 * reply carries no payload, so returnStr is cleared.
 */
package com.syrotix.futuxiaoyuan.net;

import android.content.Intent;

import org.json.JSONObject;

//线程继承Thread类
public final class ActionRequestThread extends Thread {
	  final RequestManager manager;
      public ActionRequestThread(RequestManager req){
          super();//此函数用于载入Thread类属性
          this.manager = req;
      }
      @Override
      public void run(){
    	  	// Blocks this thread until the reply arrives; a null or empty reply gives flag 0.
    	  	String returnVal = new ApiClient().sendRequest(manager.url, manager.params);
    	  	System.out.println("共用http有返回值么3=" + returnVal);
    	  	if(manager.dialog != null){
    	  		manager.dialog.dismiss();
    	  	}
    	  	if(returnVal != null && !returnVal.equals("")){
    	  		try {
    	  			JSONObject returnJson = new JSONObject(returnVal);
    	  			String code = returnJson.getString("code");
    	  			// An empty code or -1 gives flag 0, and a missing code, message or result key
    	  			// throws into the catch as -1. For example,
    	  			// {"code":"1","message":"{\"result\":\"success\"}"} gives flag 2 and an empty
    	  			// returnStr.
    	  			if(code != null && !code.equals("") && !code.equals("-1")){
    	  				String message = returnJson.getString("message");
    	  				if(message != null && !message.equals("")){
            	  			JSONObject messageJson = new JSONObject(message);
            	  			String resultValue = messageJson.getString("result");
            	  			if(resultValue != null && !resultValue.equals("") && resultValue.equals("success")){
            	  				manager.returnStr = "";
            	  				manager.returnFlag = "2";
            	  			} else {
            	  				// On this path and the 0 paths, returnStr keeps its earlier value,
            	  				// which starts as 0.
            	  				manager.returnFlag = "1";
            	  			}
    	  				} else {
    	  					manager.returnFlag = "0";
    	  				}
    	  			} else {
    	  				manager.returnFlag = "0";
    	  			}
    	  		} catch (Exception e) {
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
			int threadFlag = 3;//3为actionRequest
			// threadFlag is fixed at 3, so only manager.actionThread is interrupted; that is this
			// thread unless startActionRequest was called again in the meantime.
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
