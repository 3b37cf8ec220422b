/*
 * Runs an update request off the main thread with the same flag rules as the other request
 * threads. It takes its payload from the update key, strips every backslash and normalizes it
 * before storing it as returnStr. There is no constructor that takes the manager, so the manager
 * field must be assigned before start.
 */
package com.syrotix.futuxiaoyuan.net;

import android.content.Intent;

import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONObject;

public final class UpdateRequestThread extends Thread {
	RequestManager manager;
      @Override
      public void run(){
    	  // Fixed at 2, so the switch below interrupts only manager.updateThread.
    	  int threadFlag = 2;//2为updateRequest
    	  	String  returnVal = null;
    	  	returnVal = new ApiClient().sendRequest(manager.url, manager.params);
    	  	if(manager.dialog != null){
            	manager.dialog.dismiss();
        	}
    	  	// The conditions are written negated here, but each outcome matches the other threads:
    	  	// empty reply 0, empty or -1 code 0, empty message 0, result not success 1.
    	  	if(returnVal == null || returnVal.equals("")){
    	  		manager.returnFlag = "0";
    	  	} else {
    	  		try {
    	  			JSONObject returnJson = new JSONObject(returnVal);
    	  			String code = returnJson.getString("code");
    	  			if(code != null && !code.equals("") && !code.equals("-1")){
		  				String message = returnJson.getString("message");
		  				if(message != null && !message.equals("")){
			  				JSONObject messageJson = new JSONObject(message);
			  				String resultValue = messageJson.getString("result");
			  				if(resultValue == null || resultValue.equals("") || !resultValue.equals("success")){//服务器返回值是失败
			  					manager.returnFlag = "1";
			  				} else {//服务器返回值是成功！
			  					manager.returnStr = messageJson.getString("update");
			  					// Removes every backslash character; for example, a value reading
			  					// a\/b becomes a/b.
			  					manager.returnStr = manager.returnStr.replace("\\", "");
			  					manager.returnStr = StringUtil.normalize(manager.returnStr);
			  					// normalize may return null or empty text, and either gives flag
			  					// 1; anything else gives 2.
			  					if(manager.returnStr == null || manager.returnStr.equals("")){
			  						manager.returnFlag = "1";
			  					} else {
			  						manager.returnFlag = "2";
			  					}
			  				}
		  				} else {
		  					manager.returnFlag = "0";
		  				}
	    	  		} else {//服务器端返回值有误
	    	  			manager.returnFlag = "0";
	    	  		}
	    	  	} catch (Exception e) {//转换JSON数组时出现错误
		  			// A missing key or malformed JSON lands here as flag -1, with returnStr left
		  			// as it was.
		  			manager.returnFlag = "-1";
		  			e.printStackTrace();
		  		}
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
