/*
 * Shows the hot-topics list. onCreate sets up the title bar, list, adapter and pull-to-refresh,
 * records channel "3" in the shared helper, registers for responses under
 * ActivityNames.rmhtActivity and requests the first page. When url is "2", onResponse replaces
 * items on a flag "1" reply and appends to it on a flag "2" reply, then asks the handler to
 * refresh. refreshList hands the current items to the adapter.
 */
package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.RmhtListAdapter;
import com.syrotix.futuxiaoyuan.home.model.RMHTVo;
import com.syrotix.futuxiaoyuan.home.request.LessonListRequest;
import com.syrotix.futuxiaoyuan.home.request.VideoParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

/**
 * Description:热门话题主界面
 */
public class RMHTActivity extends BaseActivity implements View.OnClickListener, RequestCallback{
   
   private TitleView titleView;
   private PullToRefreshLayout refreshLayout;
	private ListView listView;
	private RmhtListAdapter adapter;

	LessonListRequest loader;
	
	 /**
	  * This list is replaced outright on a flag "1" reply, so the adapter only receives the new
	  * list through refreshList.
	  */
	 ArrayList items = new ArrayList(); 
	 ArrayList newItems = new ArrayList(); 
	 String channelId;
	 String pageIndexStr;
	 String pageSizeStr;
	 
	 private VideoParser parser;
	 /**
	  * Static, so shared among instances. Nothing in this class changes them, so the first request
	  * always asks for page 0 with 10 rows.
	  */
	 static int pageIndex = 0;
	 static int pageSize = 10;
	    
	 private Handler handler =  new RMHTHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rmht);
		
		 ActivityUtil.setupActivity(this);
		
		titleView = (TitleView) findViewById(R.id.rmht_title);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		listView = (ListView) findViewById(R.id.rmht_listview);
		
		titleView.setLightStyle();
		titleView.backButton.setOnClickListener(this);
		
		loader = new LessonListRequest(this);
		parser = new VideoParser();
		
		setCallback(this);
		
		listView.setDividerHeight(0);
		listView.setSelector(new ColorDrawable(0));
		listView.setCacheColorHint(0);
		
		refreshLayout.setOnRefreshListener(new RMHTRefreshListener(this));
		adapter = new RmhtListAdapter(this,items);
		
		listView.setAdapter(adapter);
		titleView.actionText.setText(getResources().getString(R.string.rmht_title));
		
		pageIndexStr = String.valueOf(pageIndex);
		pageSizeStr = String.valueOf(pageSize);
		channelId = ActivityNames.rmhtActivity;
		
		// Records channel "3", sets the homemenu_t3 flag and commits the edit so the value is
		// stored.
		this.helper.setChannel("3");
		this.helper.editor.putBoolean("homemenu_t3", true);
		this.helper.editor.commit();
		
		// Registration and the loading dialog come before the request; the dialog is dismissed
		// when a flag "1" reply arrives.
		registerResponse(channelId);   //注册新的ActivityName
		dialog.show();
		loader.requestLessons(channelId, "1", pageIndexStr, pageSizeStr);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancelBtn:
			finish();
			break;

		default:
			break;
		}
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
	
	  /**
	   * Posts message 202 with the given text to RMHTHandler, so the refresh runs from the handler
	   * rather than directly inside onResponse.
	   */
	  private void sendToHandler(String message) {

			Message msg = Message.obtain();
			msg.obj = message;
			msg.what = 202;
			handler.sendMessage(msg);
		}
	  
	  /**
	     * @param requestCode :请求码
	     * @param resultCode  :界面跳转标记码
	     * @param data       :数据
	     * 当从热门话题条目界面跳转到详情界面后，当回退到该界面时，可以更新当前条目显示
	     */
	    
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    	super.onActivityResult(requestCode, resultCode, data);
	    	
	    	if(resultCode == RESULT_OK){
	    		
	    		switch (requestCode){
	    		// Request code 4: the index extra is a row position in items, and the play, zan
	    		// and shoucang extras overwrite that RMHTVo's readed, zans and collection values.
	    		// An empty index leaves the list untouched.
	    		case 4:
		    		Bundle bundle = data.getExtras();
		    		String index = bundle.getString("index");
		    		String readed = bundle.getString("play");
		    		String favors = bundle.getString("zan");
		    		String favos = bundle.getString("shoucang");
	    			
	    			if(!StringUtil.isEmpty(index)){
	    				int position = Integer.parseInt(index.trim());
	    				
	    				((RMHTVo)items.get(position)).setReaded(readed);
	    				((RMHTVo)items.get(position)).setZans(favors);
	    				((RMHTVo)items.get(position)).setCollection(favos);
	    				adapter.notifyDataSetChanged();
	    			}
	    			break;
	    		default:
	    			break;
	    		}
	    	}
	 }
	    
        /**
         * updateItems is needed because onResponse may have swapped items for a new list that the
         * adapter does not hold yet.
         */
        public final void refreshList() {
		System.out.println("刷新没用吗");
		adapter.updateItems(items);
		adapter.notifyDataSetChanged();
	}
		    
		    
	@Override
	public void onResponse(String url, String listValue, String flag) {
		System.out.println("有返回值么热门话题="+flag+"       "+url+"   "+listValue+"    ");
		// On a flag "1" reply with url "2", the parsed list replaces items. The dialog is
		// dismissed for every flag "1" reply, whatever the url.
		if(flag.equals("1")){
              if(url.equals("2")){
            	  items =VideoParser.parseVideos(listValue);
            	  System.out.println("处理后的值="+items.toString());
            	  
            	  sendToHandler("");    //通知Handler刷新界面
              }
              dialog.dismiss();
		}else if(flag.equals("2")){
			   if(url.equals("2")){
				   
				   newItems = VideoParser.parseVideos(listValue);
				   for(int i=0; i < newItems.size(); i++){
						items.add((RMHTVo)(newItems.get(i)));
					}
					sendToHandler("");
			   }
		}
	}
}
