/*
 * Shows an audio resource's cover, title and summary above a list of audio items, with two tabs
 * that show or hide the summary. onCreate fills the header from Intent extras, registers under
 * sourceId, and sends request "1" for the list and request "2" for the play and comment counts.
 * Replies arrive in onResponse, which branches on the request type. List changes reach the adapter
 * through notifyHandler, the handler and updateList. onDestroy unregisters the response hook and
 * the adapter's receiver, if there is one.
 */
package com.syrotix.futuxiaoyuan.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.ReadingListAdapter;
import com.syrotix.futuxiaoyuan.home.model.AudioItem;
import com.syrotix.futuxiaoyuan.home.request.AudioRequester;
import com.syrotix.futuxiaoyuan.home.request.AudioListParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class YEKPDetailsYPActivity extends BaseActivity implements OnClickListener,RequestCallback{
	private    ImageLoader           imageLoader;  //图片显示控件	
	private    TitleView           titleView;  //布局标题
	private    ImageView           coverImage;  //多媒体封面
	private    TextView     title;  //文章标题
	private    TextView     playCount;  //播放次数
	private    TextView     duration;
	private    TextView     commentCount;  //评论数
	private    TextView     tabOne;
	private    TextView     tabTwo;
	private    LinearLayout    expandLayout;  //简介布局
	private    TextView     summary;  //简介
    private    PullToRefreshLayout  refreshLayout; //下拉刷新布局
	private    ListView  listView; //ListView容器
	private    ReadingListAdapter adapter ; //自定义的适配器对象 

	 AudioRequester detailsPresenter;
	private AudioListParser listParser;
	/**
	 * Both fields are static and shared by all instances; here they are only read and turned into
	 * "0" and "10".
	 */
	static int pageStart = 0;
	static int pageSize = 10;
	
	private String sourceId;
	String pageStartText;
	String pageSizeText;
	
	String resClass;
	String subClass;
	
	/**
	 * The "1" reply replaces this list and the "4" reply appends to it; because the reference can
	 * change, updateList passes whichever list items points to now.
	 */
	ArrayList items = new ArrayList(); //音频资源列表
	ArrayList parsedItems = new ArrayList();
	 
	
	//------以下从上一个activity传过来的数据-------------------------------------------------
	
	private String imageUrl;
	private String titleValue; 
	private String summaryValue;
	//------以下是该界面标记是否需要继续执行----
	 private    boolean  collapsed   =true;
	 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sykp_details_audio);
        ActivityUtil.setupActivity(this);
		//---------------------initialize views ----------            
		titleView  = (TitleView)findViewById(R.id.sykpaudio_detailstitle_titleview);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.sytw_refresh_view);
        listView = (ListView) findViewById(R.id.sykpaudio_detailslist);
        coverImage =(ImageView) findViewById(R.id.sykpaudioimage_image);
		title =  (TextView) findViewById(R.id.sykpaudio_title_textview);
		playCount =  (TextView) findViewById(R.id.sykpaudio_playcount_textview);
		duration =  (TextView) findViewById(R.id.sykpaudio_duration_textview);
		commentCount =  (TextView) findViewById(R.id.sykpaudio_commentcount_textview);
		tabOne =  (TextView) findViewById(R.id.sykpaudiotab_one);
		tabTwo =  (TextView) findViewById(R.id.sykpaudiotab_two);
		expandLayout =  (LinearLayout) findViewById(R.id.sykpa_audiodetails_expandlayout);
		summary =  (TextView) findViewById(R.id.sykp_audioitem_summary);
		
	
        resClass=StringUtil.orEmpty(getIntent().getStringExtra("resclass")); // 获取Intent传过来的数据
        subClass=StringUtil.orEmpty(getIntent().getStringExtra("subclass")); // 获取Intent传过来的数据
		imageUrl = StringUtil.orEmpty(getIntent().getStringExtra("preimgurl")); // 获取Intent传过来的数据
		titleValue = StringUtil.orEmpty(getIntent().getStringExtra("title")); // 获取Intent传过来的数据
		summaryValue = StringUtil.orEmpty(getIntent().getStringExtra("summary")); // 获取Intent传过来的数据
		
		tabOne.setOnClickListener(this);
		tabTwo.setOnClickListener(this);
		titleView.backButton.setOnClickListener(this);
		
		title.setText(titleValue);
		summary.setText(summaryValue);
		
		//-----------------------listview背景处理,去掉。。。。。。
        listView.setDividerHeight(0);//分割线高度设为0
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));// 去掉onlistview上拉或者下拉出现灰色背景
		listView.setCacheColorHint(Color.TRANSPARENT);// 去掉onlistview上拉或者下拉出现灰色背景
					
		//----------为下拉刷新控件设置监听事件-----------
		refreshLayout.setOnRefreshListener(new YEKPDetailsYPRefreshListener(this));
		// The adapter starts with the initial empty list; after the first "1" reply it sees new
		// rows only through updateItems.
		adapter = new ReadingListAdapter(YEKPDetailsYPActivity.this,items);	
		listView.setAdapter(adapter);	 //对ListView设置适配器对象。使其中的视图与数据能够自动关联在一起
		imageLoader = new ImageLoader(this);
		detailsPresenter = new AudioRequester(this);
		listParser = new AudioListParser();
		setCallback(this);
		titleView.setLightStyle();
		sourceId =  ActivityNames.yekpypActivity;
	    // Runs before any click; since collapsed starts as true, tab two is coloured as the active
	    // tab.
	    refreshTabs();
	    
		pageStartText = pageStart+"";  //“0”
		pageSizeText = pageSize+"";  //“10”
		titleView.actionText.setText(getResources().getString(R.string.yekp_details_audiodefaultactionbar));	
		imageLoader.displayImage(imageUrl, coverImage);
		// Registration comes before the dialog and the requests; only the "1" reply dismisses the
		// dialog.
		registerResponse(sourceId) ;
		dialog.show();
		//---------获取音频资源列表---------
		detailsPresenter.requestAudioList(sourceId,"1",resClass,subClass,pageStartText,pageSizeText);   
		//---------获取内容详情---------
		detailsPresenter.requestDefaultAudio(sourceId,"2");

	}

	@Override
	public void onClick(View v) {
        // Tab one shows the summary layout and sets collapsed to false; tab two hides the layout
        // and sets it back to true; both recolour the tabs.
        switch (v.getId()) {
        case R.id.cancelBtn:
            finish();
            break;
        case R.id.sykpaudiotab_one:
        	collapsed = false;
        	expandLayout.setVisibility(View.VISIBLE);	
        	refreshTabs();
            break;
        case R.id.sykpaudiotab_two:
        	collapsed = true;
        	expandLayout.setVisibility(View.GONE);	
        	refreshTabs();
        	this.onResume();
            break;
        }
    }
	  //---------注销资源点击监听事件---------
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
        	System.out.println("切换界面了有进来吗");
        	this.unregisterResponse();  
        	// The receiver is unregistered only when the adapter holds one; unregisterReceiver
        	// throws IllegalArgumentException for a receiver that was never registered, and the
        	// catch below prints that.
        	if(adapter.receiver!=null)
        	{
        		unregisterReceiver(adapter.receiver);    
        	}
        	
        	System.gc();
        }catch(Exception e)
        {
        	e.printStackTrace();
        }
      
    }
	//-----------------------实现接口中的抽象函数----------------------------------------------------------------
	public final void  updateList()
	{
		         // Passes the current reference, which is needed because a "1" reply swaps items
		         // for a new list.
		         adapter.updateItems(items);			
		         adapter.notifyDataSetChanged();  //通知适配器数据源变化了
	}
	
	private void refreshTabs() {
        // The active tab gets lightteal and the other gets dimgrey.
        if (!collapsed) {
            super.setTextColorRes(tabOne, R.color.lightteal);
            super.setTextColorRes(tabTwo, R.color.dimgrey);
        } else {
        	super.setTextColorRes(tabOne, R.color.dimgrey);
        	super.setTextColorRes(tabTwo, R.color.lightteal);
        }
    }
	
	//-----------------------通知主线程----------------------------------------------------------------
	private void notifyHandler(String value) {
		// Posts message 202 so that updateList runs on the handler's thread.
		Message message = Message.obtain();
		message.obj = value;
		message.what = 202;
		handler.sendMessage(message);
	}
	
	
	
			@SuppressLint("HandlerLeak")
			private Handler handler = new  Handler() {
				public void handleMessage(Message message) {
					switch (message.what){
					case 202:		
						updateList();	// 调用此函数更新
						break;

					}
				 }
			};

	//------------------得到回调函数---------------------------------------------------------------------------------------------------------
	
	 @Override
	 public final void  onResponse(String result, String response, String requestType)   
	    {
		 
		 
		 System.out.println("有返回值么育儿科普音频="+requestType+"       "+result+"   "+response+"    ");
		 if(requestType.equals("1"))
	     {		        
		     // The list is replaced only when result is "2", but the dialog is dismissed whatever
		     // the result.
		     if(result.equals("2")) {
		        items = AudioListParser.parseResources(response);
		        System.out.println("处理后的值="+items.toString());
		        notifyHandler("");
		     }
		   dialog.dismiss();
		 }else if(requestType.equals("2"))
	     {		        
		     if(result.equals("2")) {
		    	   // The response is split on "###": the first part is the play count and the
		    	   // second the comment count. With fewer than two parts, neither view changes.
		    	   String[] all = response.split("###");
		    	   if(all.length>1)
		    	   {
		    	       String countText = all[0];
		    	       String playText;
		    	       if(countText!=null&&!countText.equals(""))
		    	       {
		    	    	   int count = Integer.parseInt(countText.trim());
		    	    	   // A count under 10000 is shown as it is, so 9999 shows "9999". From
		    	    	   // 10000 up, the count is divided by 10000.0 and passed through
		    	    	   // StringUtil.round; for example, 25000 gives 2.5 followed by the
		    	    	   // yekpdetails_play3 string.
		    	    	   if(count<10000)
		    	    	   {
		    	    		   playText = count+"";
		    	    	   }else
		    	    	   {
		    	    		   //超过一万时按万计
		    	    		   double tenThousands = StringUtil.round(count/10000.0);
		    	    		   playText = tenThousands+StringUtil.getString(this, R.string.yekpdetails_play3);
		    	    	   }
		    	       }else
		    	       {
		    	    	   // A null or empty first part shows "0".
		    	    	   playText = "0";
		    	       }
		    	       playCount.setText(playText);
		    	       // The second part is shown as it is, followed by the
		    	       // sykp_audiodetails_commentend string.
		    	       commentCount.setText(all[1]+this.getStringRes(R.string.sykp_audiodetails_commentend));
		    	   }
		     }
		 }else if(requestType.equals("4"))
	     {
		     // Appends the parsed batch after the existing rows, so earlier items keep their
		     // positions.
		     if(result.equals("2")) {
		    	 parsedItems = AudioListParser.parseResources(response); //不断的添加item  
					for(int i=0;i<parsedItems.size();i++)
					{
						items.add((AudioItem) parsedItems.get(i));
					}
					notifyHandler("");
		     }
		 }	
		    
	    }
	 
	 

}
