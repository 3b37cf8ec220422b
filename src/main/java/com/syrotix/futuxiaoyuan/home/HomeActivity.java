/*
 * Shows the home feed. onCreate wires up the list, adapter and pull-to-refresh, registers for
 * responses under ActivityNames.homeActivity and fires three FeedRequest calls. onResponse gathers
 * the non-paging replies in sourceItems until there are three, then either shows an empty-state
 * message or fills items through SectionParser. Replies with flag "5" add paging rows. Redrawing
 * is triggered by a message to HomeHandler.
 */
package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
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
import com.syrotix.futuxiaoyuan.home.adapter.HomeGridAdapter;
import com.syrotix.futuxiaoyuan.home.model.HomeTuijianVo;
import com.syrotix.futuxiaoyuan.home.model.HomeVo;
import com.syrotix.futuxiaoyuan.home.request.FeedRequest;
import com.syrotix.futuxiaoyuan.home.request.SectionParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.NetworkUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.model.AllDataVo;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity implements
View.OnClickListener, RequestCallback {

	private HomeGridAdapter adapter;
	private PullToRefreshLayout refreshLayout;
	private ListView listView;
	
	FeedRequest loader;
	String pageIndex;
	String pageCount;
	private SectionParser listBuilder;

	private String dateLatest;
	private String dateSecond;
	private String dateThird;
	private String dateFourth;
	
	ArrayList items = new ArrayList();

	/**
	 * Static, so the starting page and the page size are shared by every instance.
	 */
	static int initialPage = 0;
	static int pageSize = 10;
	private View emptyView;
	private TextView messageView;
	
	/**
	 * Collects HomeVo rows built from flag "5" replies before they are appended to items.
	 */
	ArrayList pendingItems = new ArrayList();   //待决项处理列表
	
	//返回的数据列表，类型为AllDataVo对象
	ArrayList sourceItems = new ArrayList(); 
	
	private Handler handler = new HomeHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		listView = (ListView) findViewById(R.id.list);
		messageView = (TextView) findViewById(R.id.emptyMessage);
		emptyView = (View) findViewById(R.id.empty);
		try{
			emptyView.setVisibility(View.GONE);
	       
			listView.setDividerHeight(0);
			listView.setSelector(new ColorDrawable(0));
			listView.setCacheColorHint(0);
			refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
			adapter = new HomeGridAdapter(this);

			listBuilder = new SectionParser();
			sourceItems = new ArrayList();
			listView.setAdapter(adapter);
			// Passes this activity, which is a RequestCallback, to the base class before any
			// request starts.
			setCallback(this);

			loader = new FeedRequest(HomeActivity.this);
			pageIndex = String.valueOf(initialPage);
			pageCount = String.valueOf(pageSize);
			dateLatest = "2016-11-12";
		    dateSecond = "2016-11-11";
		    dateThird = "2016-11-08";
		    dateFourth = "2016-11-10";
		   
			registerResponse(ActivityNames.homeActivity);      //注册平台的response中添加一个新的ActivityName
			dialog.show();
			items.clear();

			// onResponse counts every reply whose flag is not "5" toward the three it waits for,
			// and only then does it dismiss the dialog shown above.
			loader.requestFirstPage(ActivityNames.homeActivity);
			loader.requestSecondPage(ActivityNames.homeActivity);
			loader.requestPage(ActivityNames.homeActivity, pageIndex, pageCount, "4");
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("HomeActivity异常抛出="+e.getMessage());
		}
	}

	//重载安卓后退的方法
	@Override
	public boolean onKeyDown(int arg0, KeyEvent arg1)
	{
	      
	    	boolean result = false;
	    	
	    	switch (arg0)
	    	{
	    	// On the first back press, or one more than 2000 ms after the previous press, a toast
	    	// is shown and the time is recorded. A second press within 2000 ms calls
	    	// activityManager.exit(). The key is consumed either way.
	    	case KeyEvent.KEYCODE_BACK:
	    		
	    		// 双击退出程序
	    		if (System.currentTimeMillis() - lastBackPress > 2000)
	    		{
	    			Toast.makeText(this, R.string.double_clickexit, Toast.LENGTH_SHORT).show();
	    			lastBackPress = System.currentTimeMillis();
	    		}
	    		else
	    		{
	    			activityManager.exit();
	    		}
	    		
	    		result = true;
	    		break;
	    		
	    	default:
	    		result = super.onKeyDown(arg0, arg1);
	    		break;
	    	}

	    	return result;
	    }
  
  @Override
	protected void onDestroy() {
		super.onDestroy();
		try{
		    System.out.println("切换界面了有进来吗");
		unregisterResponse();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		//每次进行更新
		System.out.println("Home界面有到这里刷新吗");
		try {		
			// Notifies the adapter only when items holds more than one entry.
			if (items != null && items.size() > 1) {
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a message with what 202 and the given text, so the refresh runs from the handler's
	 * message queue.
	 */
	private void sendToHandler(String message) {

		Message msg = Message.obtain();
		msg.obj = message;
		msg.what = 202;
		handler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request code 14: the index extra is a position in items, and the play, zan and
			// shoucang extras overwrite the readed, zans and collection values of that row's
			// HomeTuijianVo. A non-numeric index makes parseInt throw NumberFormatException.
			case 14:
				Bundle bundle = data.getExtras();
				String index = bundle.getString("index");
				String readed = bundle.getString("play");
				String favors = bundle.getString("zan");
				String favos = bundle.getString("shoucang");

				if (!StringUtil.isEmpty(index)) {
					int position = Integer.parseInt(index.trim());
					
					((HomeVo)items.get(position)).getHomeTuijianVo().setReaded(readed);
					((HomeVo)items.get(position)).getHomeTuijianVo().setZans(favors);
					((HomeVo)items.get(position)).getHomeTuijianVo().setCollection(favos);
					adapter.notifyDataSetChanged();
				}				
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The adapter is created in onCreate with only the activity, so this call hands it the items
	 * list before redrawing.
	 */
	public final void refreshList() {
		System.out.println("刷新没用吗");
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;

		default:
			break;
		}
	}

	// flag 为 5 时追加分页数据，否则收齐三个请求的返回结果后一起处理
	@Override
	public void onResponse(String url, String listValue,
			String flag) {
		System.out.println("有返回值么="+flag+"       "+url+"   "+listValue+"    ");
		
  // Any flag other than "5" counts as one of the three initial replies, and each such reply is
  // wrapped in an AllDataVo.
  if(!flag.equals("5")){
			 AllDataVo allVo = new AllDataVo(flag,listValue,url);
			 sourceItems.add(allVo);
			 
			  // Acts only when the count reaches exactly three; at any other count the reply is
			  // just stored.
			  if(sourceItems != null && sourceItems.size() == 3){
				 int tagNum = 0;
				 int dueNum = 0;
				 
				 // dueNum counts replies whose type is not "2", and tagNum counts those among them
				 // whose type is "1". For example, types "1", "1" and "3" give dueNum 3 and tagNum
				 // 2, so with a network the parse-error text is shown.
				 for(int i = 0; i < sourceItems.size(); i++){
					 if(!((AllDataVo)sourceItems.get(i)).getType().equals("2")){
					    	 dueNum ++;
					    	 if(((AllDataVo)sourceItems.get(i)).getType().equals("1")) {
					    		 tagNum ++;
					    	 }					    				    	
					     }	   
			    	}
				 //三个返回结果的类型都不是2
			   	if(dueNum == 3) {
		    	
			   		if(NetworkUtil.isNetworkAvailable(HomeActivity.this)){
			   	    	if(tagNum == 3){
			   	    		messageView.setText(getStringRes(R.string.no_data_avaible));
			   	    	     }else{
			   	    		messageView.setText(getStringRes(R.string.parse_feed_error));
			   	    	     	 }
			   	    }else{
			   	    	messageView.setText(getStringRes(R.string.no_network_connect));
			   	    }		    	
			   	emptyView.setVisibility(View.VISIBLE);		    	      			    		   			   	
			   	}else{
			   		// At least one reply has type "2", so SectionParser fills items from all three
			   		// and the handler is asked to refresh.
			   		listBuilder.buildSections(items, sourceItems);
			   		emptyView.setVisibility(View.GONE);
			   		sendToHandler("");
			   	}		    		   	
			   	dialog.dismiss();
		      }	
			}else if(flag.equals("5")){
		  // Each parsed HomeTuijianVo is wrapped in a HomeVo of type 6 and added to pendingItems,
		  // and then every entry of pendingItems is appended to items.
		  ArrayList list = SectionParser.parseFeeds(listValue);					
		for (int i = 0; i < list.size(); i++) {		        
		    	HomeVo  homeVo= new HomeVo();        
		        homeVo.setHomeTuijianVo((HomeTuijianVo)list.get(i));
		        homeVo.setType(6);
		           pendingItems.add(homeVo);    
		           }
				for (int i = 0; i < pendingItems.size(); i++) {			
				items.add((HomeVo)pendingItems.get(i));		}
				sendToHandler("");
		  }		    		
	}
}
