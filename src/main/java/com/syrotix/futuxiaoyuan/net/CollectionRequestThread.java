/*
 * Runs a collect request off the main thread and reports the outcome through the shared
 * RequestManager. It sends url and params, dismisses any loading dialog, reads the collection
 * value from a successful reply into returnStr, and broadcasts flag, value and class info under
 * futu.httpRequestThread plus the manager's action. Last, it interrupts manager.collectionThread.
 */
package com.syrotix.futuxiaoyuan.net;

import android.content.Intent;

import org.json.JSONObject;

//线程继承Thread类,收藏
public final class CollectionRequestThread extends Thread {
	final RequestManager manager;
	public CollectionRequestThread(RequestManager req){
		super();//此函数用于载入Thread类属性
		this.manager = req;
    }
    @Override
    public void run(){
    	  
    	  	String  returnVal = new ApiClient().sendRequest(manager.url, manager.params);
    	  	if(manager.dialog != null){
    	  		manager.dialog.dismiss();
    	  	}
    	  	if(returnVal != null && !returnVal.equals("")){
    	  		try {
    	  			JSONObject returnJson = new JSONObject(returnVal);
    	  			String code = returnJson.getString("code");
    	  			// An empty code or -1 gives flag 0; a missing code, message, result or
    	  			// collection key, or malformed JSON, throws into the catch as -1.
    	  			if(code != null && !code.equals("") && !code.equals("-1")){
		  				String message = returnJson.getString("message");
		  				if(message != null && !message.equals("")){
			  				JSONObject messageJson = new JSONObject(message);
			  				String resultValue = messageJson.getString("result");
			  				if(resultValue != null && !resultValue.equals("") && resultValue.equals("success")){//服务器返回值是成功！
	    	  					// Flag 2 needs both a success result and non-empty collection
	    	  					// text. For example, a collection value of 1 gives flag 2 with
	    	  					// returnStr 1, while an empty value gives flag 1.
	    	  					manager.returnStr = messageJson.getString("collection");
			  					if(manager.returnStr != null && !manager.returnStr.equals("")){
			  						manager.returnFlag = "2";
			  					} else {
			  						manager.returnFlag = "1";
			  					}
			  				} else {
			  					// On this path and the 0 paths, returnStr keeps its earlier value,
			  					// which starts as 0.
			  					manager.returnFlag = "1";
			  				}
		  				} else {
		  					manager.returnFlag = "0";
		  				}
    	  			} else {//服务器返回值是失败
    	  				manager.returnFlag = "0";
    	  			}
	    	  	} catch (Exception e) {//转换JSON数组时出现错误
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

			int threadFlag = 5;//5为collectionRequest
			// threadFlag is fixed at 5, so only case 5 runs; manager.collectionThread is this
			// thread unless startCollectionRequest was called again.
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
