/*
 * Shows a pull-to-refresh list of events loaded through EventApi. On creation it calls
 * sendPosition and requests the first page, and every reply arrives in onResponse. There the first
 * two non-paging replies are judged together to either build the list or show an empty view with a
 * reason, and paging replies append to it. A successful build posts a message to the activity's
 * handler, and refreshEvents hands the list to the adapter. Play and like counts changed on the
 * details screen come back through onActivityResult.
 */
package com.syrotix.futuxiaoyuan.event;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.event.adapter.EventAdapter;
import com.syrotix.futuxiaoyuan.event.request.EventApi;
import com.syrotix.futuxiaoyuan.event.request.EventListBuilder;
import com.syrotix.futuxiaoyuan.event.model.EventVo;
import com.syrotix.futuxiaoyuan.model.AllDataVo;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.NetworkUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.util.ArrayList;

/**
 * 活动
 */
public class EventActivity extends BaseActivity implements View.OnClickListener,
		RequestCallback {
	private ListView listView;
	private EventAdapter adapter;
	private View emptyView;
 	private TextView emptyText;
 
 
	private PullToRefreshLayout refreshLayout;
	private EventListBuilder eventMerger;
	EventApi eventRequester;
	/**
	 * events is the shown list; moreEvents holds items built from a paging reply; signupResults
	 * collects each raw reply as an AllDataVo.
	 */
	ArrayList events = new ArrayList();
	ArrayList moreEvents = new ArrayList();
	ArrayList signupResults=new ArrayList();
	/**
	 * Static, so every instance shares them; onCreate sends them as the strings "0" and "10".
	 */
	static int pageStart=0;
	static int pageSize=10;
	String startText,sizeText;
	String baseUrl;
 
	private Handler handler = new EventMessageHandler(this);
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event);

		refreshLayout = (PullToRefreshLayout)findViewById(R.id.refresh_view);
		listView = (ListView)findViewById(R.id.list_view);
 		emptyText=(TextView)findViewById(R.id.id_network_empty);
		emptyView=(View)findViewById(R.id.no_data_layout);

		// Setup exceptions are printed and swallowed, so onCreate still returns normally.
		try{
			
			emptyView.setVisibility(View.GONE);
			
		listView.setDividerHeight(0);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		listView.setCacheColorHint(0);

		//下拉刷新的回调接口
		refreshLayout.setOnRefreshListener(new PullRefreshCallback(EventActivity.this));
		adapter = new EventAdapter(EventActivity.this);
		 eventMerger = new EventListBuilder();
		signupResults=new ArrayList();
 
		listView.setAdapter(adapter);
		
		setCallback(EventActivity.this);
		eventRequester=new EventApi(EventActivity.this);
		baseUrl=ActivityNames.eventActivity;
		startText=""+pageStart;
		sizeText=""+pageSize;
		
		//现加载第一页
		registerResponse(baseUrl);
		// The dialog is dismissed only in onResponse, once two non-paging replies have arrived.
		dialog.show();
		events.clear();
		eventRequester.sendPosition(baseUrl);
		eventRequester.requestList(baseUrl,startText, sizeText, "2");
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("EventActivity异常抛出="+e.getMessage());
		}
	}
 
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ic_back:
			finish();
			break;
		default:	
		break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			System.out.println("切换界面了有进来吗");
			unregisterResponse();
 		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		try{
			adapter.notifyDataSetChanged();
			
 	
 		}catch(Exception e){
		e.printStackTrace();	
		}
		}

	
	private void postEventMessage(String content){
		// Code 202 goes through the activity's handler, so the list update runs from the main
		// thread's message queue rather than inside the reply callback.
		Message msg=Message.obtain();
		msg.obj=content;  
		msg.what=202;
		handler.sendMessage(msg);
	}
	
 	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("有执行到EventActivity这个返回处理吗="+resultCode+"    "+ requestCode);
		// Request code 7 returns the extras that EventDetailsActivity.finishWithResult sets:
		// index, play and zan, all strings.
		if(resultCode==RESULT_OK){
		switch (requestCode) {
		case 7:
			Bundle extras=data.getExtras();
			String position=extras.getString("index");
			String play=extras.getString("play");
			String zan=extras.getString("zan");
			System.out.println("有执行到EventActivity这个返回处理吗]="+position);
			if(!StringUtil.isEmpty(position)){
 			// index must be a numeric position inside events; Integer.parseInt throws on other
 			// text and get throws when it is out of range.
 			int index=Integer.parseInt(position.trim());
			 ((EventVo)events.get(index)).getEventContent().setPlay(play);
			 ((EventVo)events.get(index)).getEventContent().setZan(zan);
			 adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
		}
	}
	

    

	public final void refreshEvents(){
		System.out.println("刷新没用吗");
		// The adapter receives the same events list object, not a copy made here.
		adapter.setItems(events);
 		adapter.notifyDataSetChanged();
 	}

 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if(keyCode == KeyEvent.KEYCODE_BACK){
	            {
	                // Two back presses within 2000 ms exit the app, e.g. presses 1500 ms apart
	                // exit, while 2500 ms apart only show the toast again.
	                if(System.currentTimeMillis()-lastBackPress>2000){
	                	Toast.makeText(this, R.string.exit_text, Toast.LENGTH_SHORT).show();
	                    lastBackPress=System.currentTimeMillis();
	                }else{
	                	activityManager.exitApp();
	                }
	                // Back is consumed in both branches, so the superclass never handles it.
	                return true;          //这个是如果你的程序不需要执行源程序中的方法。要不就要继续执行。。会执行父类的方法
	            }
	        }
		return super.onKeyDown(keyCode, event);
	}
	

	@Override
	public final void onResponse(String flag, String bean, String type) {
 		int i = 0;
 		System.out.println("有返回值活动主类么="+type+"       "+flag+"   "+bean+"    ");
		boolean success=false;
 		//只要是上面的返回接口，全部进入到这里，然后再分类型返回
 	   if(!type.equals("3")){
    	   signupResults.add(new AllDataVo(type, bean, flag));  
    	   if(signupResults!=null&&signupResults.size()==2){
    	   		//对结果进行统计，失败有多少个，一个或者二个 
    		   int failCount = 0;
    		  	int noLocalCount=0;
    				for (int j = 0; j <signupResults.size(); j++) {
    	   					// A reply counts as failed unless its type is "2", and a type "1"
    	   					// failure is also counted in noLocalCount.
    	   					if(!((AllDataVo)signupResults.get(j)).getType().equals("2") ){
    	   						failCount += 1;
    	   					if(((AllDataVo)signupResults.get(j)).getType().equals("1")){	
    	   						noLocalCount += 1;
    	   					}
    	   					}
    	   				}
    				// Both failed: with a network, two type "1" replies show the no-data tip and
    				// any other mix shows network_error_tip01; without a network the plain network
    				// error tip shows. Example: types "1" and "0" online give failCount 2 and
    				// noLocalCount 1, so network_error_tip01.
    				if(failCount==2){
    	  					//失败的时候
              		if(NetworkUtil.isNetworkAvailable(EventActivity.this)){
              			if(noLocalCount==2){
              				emptyText.setText(getStringRes(R.string.no_date_tip));
              			}else{
              				emptyText.setText(getStringRes(R.string.network_error_tip01));
              			}
              		}else{
              			emptyText.setText(getStringRes(R.string.network_error_tip));
              		}
              		emptyView.setVisibility(View.VISIBLE);
    				}else{
    	              	// At least one reply succeeded, so EventListBuilder builds events from
    	              	// both stored replies.
    	              	EventListBuilder.buildEventItems(events, signupResults);
    	             		success=true;
 
    				}
       	   		dialog.dismiss();
 
      	   		}
 	   }else if (type.equals("3") ){
		   // A paging reply is stored with its type rewritten to "2", then the whole signupResults
		   // list is built into moreEvents and every built item is appended to events.
		   signupResults.add(new AllDataVo("2", bean, flag)); 	 
          	System.out.println("加载更多的数据内容new="+signupResults.toString());
          	
          	EventListBuilder.buildEventItems(moreEvents, signupResults);
          	System.out.println("加载更多的数据内容="+moreEvents.toString());
          	for(;i<moreEvents.size();i++){
        		events.add(((EventVo)moreEvents.get(i)));
          	}
          	success=true;
 
           }
 		
		// Only a built or appended list triggers the refresh message; a double failure leaves the
		// empty view alone.
		if(success){
			// 发送消息让界面刷新
			postEventMessage("");	
		}
  
		}

	  
}
