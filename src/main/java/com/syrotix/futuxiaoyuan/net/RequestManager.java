/*
 * Carries one request's url, params, loading dialog and context, together with the result fields
 * the request threads fill in. A caller builds it with an action and class info, calls setRequest,
 * then calls one start method. The started thread sends the request, writes returnFlag and
 * returnStr here, and broadcasts them under futu.httpRequestThread plus the action.
 */
package com.syrotix.futuxiaoyuan.net;

import android.content.Context;
import android.content.Intent;

import com.syrotix.futuxiaoyuan.view.LoadingDialog;

import org.json.JSONObject;

public final class RequestManager {
	String url;
	JSONObject params;
	LoadingDialog dialog;
	Context context;
	/**
	 * Both start as 0 and keep that value until a thread overwrites them, so a path that sets only
	 * the flag broadcasts returnStr 0.
	 */
	String returnFlag = "0";
	String returnStr = "0";
	/**
	 * Appended to futu.httpRequestThread. to form the broadcast action, so receivers must register
	 * for that exact string.
	 */
	String requestAction = "";
	/**
	 * Sent back unchanged as the classnoINFStr extra of every result broadcast.
	 */
	String classnoInfo = "";
	
	//声明线程 
	ListRequestThread listThread;
	UpdateRequestThread updateThread;
	ActionRequestThread actionThread;
	LikeRequestThread likeThread;
	CollectionRequestThread collectionThread;
	AllPlaysThread allPlaysThread;
	CurriculumThread curriculumThread;
	CookbookThread cookbookThread;
	HomeworkThread homeworkThread;
	 // 声明一个线程运行全局异常变量
	public CrashHandler crashHandler = null; 
	
	/**
	 * Threads read url and params only when they run, so this must be called before any start
	 * method.
	 */
	public void setRequest(String url, JSONObject params) {
		this.url = url;
		this.params = params;	
	}
	
	public RequestManager(Context context, String action, String classno) {
		this.context = context;
		this.requestAction = action;
		this.classnoInfo = classno;
		// A single handler is shared by every thread this manager starts.
		crashHandler = new CrashHandler();
	}
	public void startListRequest(){
		// Replacing the field before start drops the reference to any earlier list thread, and
		// that thread then interrupts this newer one through the field.
		listThread = new ListRequestThread(this);
		// The handler is installed before start, so an uncaught exception in run is printed
		// instead of going to the default handler.
		listThread.setUncaughtExceptionHandler(crashHandler);
		listThread.start();
	}
	public void startActionRequest(){
		actionThread = new ActionRequestThread(this);
		actionThread.setUncaughtExceptionHandler(crashHandler);
		actionThread.start();
	}
	public void startLikeRequest(){
		likeThread = new LikeRequestThread(this);
		likeThread.setUncaughtExceptionHandler(crashHandler);
		likeThread.start();
	}
	public void startCollectionRequest(){
		collectionThread = new CollectionRequestThread(this);
		collectionThread.setUncaughtExceptionHandler(crashHandler);
		collectionThread.start();
	}
	public void startAllPlaysRequest(){
		allPlaysThread = new AllPlaysThread(this);
		allPlaysThread.setUncaughtExceptionHandler(crashHandler);
		allPlaysThread.start();
	}
	public void startCurriculumRequest(){
		curriculumThread = new CurriculumThread(this);
		curriculumThread.setUncaughtExceptionHandler(crashHandler);
		curriculumThread.start();
	}
	public void startCookbookRequest(){
		cookbookThread = new CookbookThread(this);
		cookbookThread.setUncaughtExceptionHandler(crashHandler);
		cookbookThread.start();
	}
	public void startHomeworkRequest(){
		homeworkThread = new HomeworkThread(this);
		homeworkThread.setUncaughtExceptionHandler(crashHandler);
		homeworkThread.start();
	}
	/** The default-audio request reads its reply as the all-plays thread does. */
	public void sendRequest(){
		startAllPlaysRequest();
	}
	/**
	 * Broadcasts the result under the manager's action, as the list thread does, then interrupts
	 * the thread that finished: 6 all plays, 7 curriculum, 8 cookbook, 9 homework.
	 */
	public void doMessage(int threadFlag){
		Intent returnIntent = new Intent();
		returnIntent.setAction("futu.httpRequestThread." + requestAction);
		returnIntent.putExtra("returnFlag", returnFlag);
		returnIntent.putExtra("returnStr", returnStr);
		returnIntent.putExtra("classnoINFStr", classnoInfo);
		context.sendBroadcast(returnIntent);
		// The matching start method must have run first, because its thread field is read here;
		// flags outside 6 to 9 broadcast without interrupting anything.
		switch (threadFlag) {
		case 6:
			allPlaysThread.interrupt();
			break;
		case 7:
			curriculumThread.interrupt();
			break;
		case 8:
			cookbookThread.interrupt();
			break;
		case 9:
			homeworkThread.interrupt();
			break;
		default:
			break;
		}
	}
}
