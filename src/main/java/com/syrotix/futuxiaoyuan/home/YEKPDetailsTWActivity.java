/*
 * Shows one picture-and-text resource with its counts and comments, and lets the user like it,
 * collect it and comment on it. onCreate reads the Intent extras, registers under sourceId, and
 * sends request "3" for the comment list and request "4" for the click report. Each reply arrives
 * in onResponse, which branches on the request-type string and edits items. items keeps a fixed
 * layout: index 0 holds the static header, index 1 holds the counts row that later like and
 * collect replies change, and comment rows follow. Changes reach the ListView only through
 * notifyHandler, the handler and updateList, and exitPage hands the current counts back to the
 * caller when the page closes.
 */
package com.syrotix.futuxiaoyuan.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.model.AllDataVo;
import com.syrotix.futuxiaoyuan.home.adapter.EduInfoAdapter;
import com.syrotix.futuxiaoyuan.home.feed.CompleteListener;
import com.syrotix.futuxiaoyuan.home.feed.ErrorListener;
import com.syrotix.futuxiaoyuan.home.model.CommentItem;
import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;
import com.syrotix.futuxiaoyuan.home.request.CommentListParser;
import com.syrotix.futuxiaoyuan.home.request.CommentListRequest;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

/**
 * Serves as the click listener and the request callback, and is passed to the adapter as both its
 * like and collect callback; onError carries the like action and onComplete carries the collect
 * action.
 */
public class YEKPDetailsTWActivity  extends BaseActivity implements OnClickListener,RequestCallback,CompleteListener,ErrorListener{
	
	private    PullToRefreshLayout  refreshLayout; //下拉刷新布局
	private    ListView  listView; //ListView容器
	private    EduInfoAdapter adapter ; //自定义的适配器对象 
	private    TitleView           titleView;  //布局标题
	CommentListRequest  commentPresenter;
	private CommentListParser listParser;
	private ResourceAction actionPresenter;
	/**
	 * Both fields are static, so all instances share them; the shown code only reads them, turning
	 * them into the strings "0" and "10" sent with each comment-list request.
	 */
	static int pageStart = 0;
	static int pageSize = 10;
	/**
	 * Rows given to the adapter; any code that touches index 1 expects the header and counts rows
	 * that a "3" reply appends to be present already.
	 */
	ArrayList items = new ArrayList(); //列表数据
	/**
	 * Holds the latest parsed batch of comments until it is copied row by row into items.
	 */
	ArrayList parsedItems = new ArrayList();
	
	/**
	 * Key passed to registerResponse, and passed again as the first argument of every request this
	 * activity sends.
	 */
	String sourceId;
	String userId;
	String pageStartText;
	String pageSizeText;
	
	//-----------------以下从上个界面传过来的数据---------------------------------------------------------------------------
	
	String resId ;
	private String title; 
	private String time;
	private String comment;
	private String preImageUrl;
	private String collectCount;
	private String likeCount;
	private String playCount;
	private String resType;
	/**
	 * index is handed back unchanged in exitPage; flag decides in exitPage whether any result is
	 * returned at all.
	 */
	private String index;
	private String flag;
	private String subClass;
	private String resClass;
	
	private    ArrayList comments    =   new   ArrayList(); //返回结果记录
	
	
	/**
	 * liked and collected mirror the counts row: "5" and "6" replies set them, "7" and "8" replies
	 * flip them, and their current value decides whether the next like or collect reply adds or
	 * subtracts one.
	 */
	private    boolean liked =false;  //是否已点赞
	private    boolean collected = false;
	/**
	 * Holds the text from a "9" reply until the "10" reply turns it into a new comment row.
	 */
	private    String   pendingComment = ""; //评论
	//-----------------评论框---------------------------------------
		private  EditText commentInput;    
		private  ImageView sendButton;  
	
	private String userName="";
	/**
	 * Set just before LoginActivity is opened, so that onResume reloads the page with the new user
	 * id when this activity comes back to the front.
	 */
	boolean returnedFromLogin = false;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sytw_details);
        ActivityUtil.setupActivity(this);
        
		//---------------------initialize views ----------            
		titleView  = (TitleView)findViewById(R.id.sytw_detailstitle_titleview);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.sytw_refresh_view);
        listView = (ListView) findViewById(R.id.sytw_detailslist);
      //---------评论输入框---------
  		commentInput = (EditText)findViewById(R.id.sytw_detailscommentinputbox) ;
  		sendButton = (ImageView)findViewById(R.id.sytw_detailscommentsendbutton);
 			
		// Any exception thrown during setup is printed, and the activity stays open with whatever
		// had been set up before the failure.
		try
		{
			//----------设置定义的标题栏视图-----------
			titleView.setLightStyle();
			sourceId =  ActivityNames.yekpDetailsTwActivity;
			//---------- 设置返回按钮，为其增加点监听器-----------
			titleView.backButton.setOnClickListener(this);
			commentPresenter = new CommentListRequest(this);		
			listParser = new CommentListParser();
			actionPresenter = new ResourceAction(this);	
			// Registers this activity as the request callback before any request is sent.
			setCallback(this);
			
			//-----------------------listview背景处理,去掉。。。。。。
	        listView.setDividerHeight(0);//分割线高度设为0
			listView.setSelector(new ColorDrawable(Color.TRANSPARENT));// 去掉onlistview上拉或者下拉出现灰色背景
			listView.setCacheColorHint(Color.TRANSPARENT);// 去掉onlistview上拉或者下拉出现灰色背景
						
			//----------为下拉刷新控件设置监听事件-----------
			refreshLayout.setOnRefreshListener(new TwRefreshListener(this));
			// The adapter gets this activity as both its collect and its like callback, which
			// leads to onComplete and onError below.
			adapter = new EduInfoAdapter(YEKPDetailsTWActivity.this);
			adapter.setCollectCallback(YEKPDetailsTWActivity.this);
			adapter.setLikeCallback(YEKPDetailsTWActivity.this);	
			comments = new ArrayList();
			listView.setAdapter(adapter);	 //对ListView设置适配器对象。使其中的视图与数据能够自动关联在一起
			titleView.actionText.setText(getResources().getString(R.string.sytw_details_actionbar));
					       
			//---------------获取上一个activity传过来的数据----------------------------		  
			resId = StringUtil.orEmpty(getIntent().getStringExtra("resid")); // 获取Intent传过来的数据
			title =  StringUtil.orEmpty(getIntent().getStringExtra("title"));
			time = StringUtil.orEmpty(getIntent().getStringExtra("time"));
			time = StringUtil.orEmpty(getIntent().getStringExtra("time"));
			comment = StringUtil.orEmpty(getIntent().getStringExtra("comment"));
			preImageUrl = StringUtil.orEmpty(getIntent().getStringExtra("preimgurl"));
			collectCount = StringUtil.orEmpty(getIntent().getStringExtra("shoucan"));
			likeCount = StringUtil.orEmpty(getIntent().getStringExtra("zan"));
			playCount = StringUtil.orEmpty(getIntent().getStringExtra("play"));
			resType = StringUtil.orEmpty(getIntent().getStringExtra("restype"));
			index = StringUtil.orEmpty(getIntent().getStringExtra("index"));
			flag = StringUtil.orEmpty(getIntent().getStringExtra("flag"));
			subClass = StringUtil.orEmpty(getIntent().getStringExtra("subclass"));
			resClass = StringUtil.orEmpty(getIntent().getStringExtra("resclass"));
			// userId may be empty; an empty id sends like and collect taps to the login screen and
			// skips the like and collect state requests.
			userId = StringUtil.orEmpty(helper.getUserId());
			pageStartText = pageStart+"";  //“0”
			pageSizeText = pageSize+"";  //“10”
			
			commentInput.setOnTouchListener(new TwTouchListener(this));
			//-----------注册监听者-------------------------------
		    registerResponse(sourceId);
		    dialog.show();
			
		    //---------获取评论列表，3---------
			commentPresenter.requestCommentList(sourceId,"3",resId,pageStartText,pageSizeText);
		    //---------点推荐,资源点击步骤之④点击上报---------
			actionPresenter.recommendResource(sourceId,"4",resId,userId,"2",resClass,subClass,resType);
			
		}catch(Exception e)
		{
			e.printStackTrace();
			System.out.println("YEKPDetailsTWActivity异常抛出="+e.getMessage());
		}
				
	}
	
	 //---------------资源点击监听事件---------------
    @Override
    public void onClick(View view) {
    	// Only the back arrow's id is handled; clicks from any other view are ignored.
    	switch(view.getId())
    	{
    	    case R.id.cancelBtn: //返回箭头监听事件
    	    {	    	    
    	    	//----------判断是否要回传参数----------
    	    	exitPage();   
    	    	break;
    	    }
    	}
		
	}
    
    
    @Override
    public void onResume()
    {
    	  super.onResume();	      
    	  // Runs only after a trip to LoginActivity. It reloads the session to pick up the new id,
    	  // clears every row and asks for page "0" again; that reply rebuilds the header rows and,
    	  // if the id is now non-empty, requests the like and collect state.
    	  if(returnedFromLogin)
    	  {
    		  helper = new UserSession(this);
    		  userId =StringUtil.orEmpty(helper.getUserId());
    		  returnedFromLogin = false;
    		 	items.clear();	
    		 	pageStartText =   pageStart+"";  //“0”
    			commentPresenter.requestCommentList(sourceId,"3",resId,pageStartText,pageSizeText); 
    	   }
    	
    }
    
	 //---------注销资源点击监听事件---------
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
        	System.out.println("切换界面了有进来吗");
        	// Unregistering is wrapped in a try so that a failure here is only printed and does
        	// not escape onDestroy.
        	this.unregisterResponse(); 
        }catch(Exception e)
        {
        	e.printStackTrace();
        }
      
    }
    
    //-----------------------通知主线程----------------------------------------------------------------
	private void notifyHandler(String value) {
		Message message = Message.obtain();
		message.obj = value;
		message.what = 202;
		handler.sendMessage(message);
	}
	
	//-----------------------实现接口中的抽象函数----------------------------------------------------------------
	public final void  updateList()
	{
		         // Called only from the handler; it passes the whole current list to the adapter
		         // and redraws it.
		         adapter.setItems(items);			
		         adapter.notifyDataSetChanged();  //通知适配器数据源变化了
	}
	
	//---------处理android按键之返回按钮---------
	@Override
	@SuppressWarnings("static-access")
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with repeat count 0 closes the page through exitPage but still returns false, so
		// the event is not marked consumed. Menu with repeat count 0 returns true. Every other
		// key, and any repeat of a held key, returns false.
		boolean flag = false;
		if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {		    	    		
    		    exitPage();
		}else if (keyCode == event.KEYCODE_MENU && event.getRepeatCount() == 0) {
			flag = true; //Menu被按下，flag为true表示事件已处理过，不再向外传播
		} 
		return flag;
	}
	
	 @SuppressLint("HandlerLeak")
		private Handler handler = new  Handler(){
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
		 System.out.println("有返回值么育儿科普图文详情评论="+requestType+"       "+result+"   "+response+"    ");
		 
		comments.add(new AllDataVo(requestType,response,result));
		//---------获取评论列表互动，3---------
		if(requestType.equals("3"))
	     {		        
			//图文基本信息
			CommentItem  staticItem = new CommentItem(title,time,comment,preImageUrl);	
			staticItem.setType(1);  // 设置条目类型
			items.add(staticItem);
		    //图文收藏赞播放次数
			playCount = StringUtil.increment(playCount);  //play 加1
			CommentItem  collectItem = new CommentItem(collectCount,likeCount,playCount);					
			collectItem.setType(2);
			items.add(collectItem);
			// Cleared here and then replaced by the parser's list, and only when result is "2".
			parsedItems.clear();
			if(result.equals("2")) {
				parsedItems = CommentListParser.parseComments(response); //不断的添加item  
				for(int i=0;i<parsedItems.size();i++)
				{
					items.add((CommentItem) parsedItems.get(i));
				}
			}
			notifyHandler("");
		    dialog.dismiss();
		    //---------点赞(收藏）状态---------
		    if(!StringUtil.isEmpty(userId)) {
		        //---------查询是否已点赞---------
				actionPresenter.unlikeResource(sourceId,"5",resId,userId);	
				//---------查询是否已收藏---------
				actionPresenter.uncollectResource(sourceId,"6",resId,userId);	
		    }
		}
		else if(requestType.equals("4")) //资源点击步骤之④点击上报
	     {		        
	      if(result.equals("2")) {
	         //======没有额外的返回值======	
		  }
 		}else if(requestType.equals("5"))  //资源点击步骤之⑤⑥点赞收藏数更新之已点赞
		{		        
	      if(result.equals("2")) {
	         // A size above 1 means the counts row exists at index 1; otherwise the reply is
	         // ignored and liked keeps its value.
	         if(items!=null&&items.size()>1)
	         {
	            // Only the exact string "true" marks the resource as liked; any other response
	            // clears the flag.
	            if(response.equals("true")) {
	              ((CommentItem)(items.get(1))).setLiked(true);
	              liked = true;	        	        	
	            }else {
	        	  ((CommentItem)(items.get(1))).setLiked(false);
	        	  liked =false;	        	        	
	            }	
	            notifyHandler("");
	         }
		  }
 		}
		else if(requestType.equals("6")) //资源点击步骤之⑤⑥点赞收藏数更新之已收藏
		{		        
		      if(result.equals("2")) {
		         if(items!=null&&items.size()>1)
		         {
		            if(response.equals("true")) {
		              ((CommentItem)(items.get(1))).setCollected(true);
		              collected = true;	        	        	
		            }else {
		        	  ((CommentItem)(items.get(1))).setCollected(false);
		        	  collected =false;	        	        	
		            }	
		            notifyHandler("");
		         }
			  }
	 	}else if(requestType.equals("7")) //资源点击步骤之⑤⑥点赞收藏数更新之点赞
		 {		        
		      if(result.equals("2")) {
		         if(items!=null&&items.size()>1)
		         {
		            // Toggles on each "7" reply. When not liked, the like count goes through
		            // increment, the row is marked liked and liked becomes true; otherwise the
		            // count goes through decrement. For example, "5" becomes "6" and then, on the
		            // next reply, "5" again. The ternary assignment below simply negates liked.
		            if(!liked) {
		        	 ((CommentItem)(items.get(1))).setLikeCount(StringUtil.increment(((CommentItem)(items.get(1))).getLikeCount()));
		        	 ((CommentItem)(items.get(1))).setLiked(true);
		        	 liked = !liked?true:false;
		        	 YEKPDetailsTWActivity.this.showToast(getStringRes(R.string.sytw_commentlikeresult));
		            }else {
		        	 ((CommentItem)(items.get(1))).setLikeCount(StringUtil.decrement(((CommentItem)(items.get(1))).getLikeCount()));
		        	 ((CommentItem)(items.get(1))).setLiked(false);
		        	 liked = !liked?true:false;
		        	 YEKPDetailsTWActivity.this.showToast(getStringRes(R.string.sytw_commentcancellikeresult));
		            }
		            notifyHandler("");
		       }
			  }
	 		}else if(requestType.equals("8")) //资源点击步骤之⑤⑥点赞收藏数更新之收藏
			 {		        
			      if(result.equals("2")) {
			         if(items!=null&&items.size()>1)
			         {
			            // Same toggle for collecting: the collected flag picks increment or
			            // decrement of the collect count, then flips.
			            if(!collected) {
			        	 ((CommentItem)(items.get(1))).setCollectCount(StringUtil.increment(((CommentItem)(items.get(1))).getCollectCount()));
			        	 ((CommentItem)(items.get(1))).setCollected(true);
			        	 collected = !collected?true:false;
			        	 YEKPDetailsTWActivity.this.showToast(getStringRes(R.string.sytw_commentcollecttip));
			            }else {
			        	 ((CommentItem)(items.get(1))).setCollectCount(StringUtil.decrement(((CommentItem)(items.get(1))).getCollectCount()));
			        	 ((CommentItem)(items.get(1))).setCollected(false);
			        	 collected =!collected?true:false;
			        	 YEKPDetailsTWActivity.this.showToast(getStringRes(R.string.sytw_commentcancelcollecttip));
			            }
			            notifyHandler("");
			       }
				  }
		 	}	
		
		else if(requestType.equals("9")) //评论步骤之⑨输入评论内容
	     {		        
			 // Stores the reply text and sends it as a comment under type "10"; pendingComment
			 // must still hold it when that reply arrives.
			 if(result.equals("2")) {
		         //======有额外的返回值======	
				 
				 pendingComment =  response;
				 //---------发表评论---------
				 actionPresenter.postComment(sourceId,"10",resId,userId,response);	
				 
			  }
		 }
		else if(requestType.equals("10")) //评论步骤之（10）提交服务器
	     {		        
			 if(result.equals("2")) {
		         //======有额外的返回值======
				 
				 YEKPDetailsTWActivity.this.showToast(getStringRes(R.string.sytw_publishCommentSuccess));
				 
						  	// The new row is appended after any loaded comments. It is built from
						  	// pendingComment, userId and userName, which this class never changes
						  	// from an empty string.
						  	RMHTCommentVo newComment = new RMHTCommentVo("",pendingComment,userId,userName);
			            	CommentItem commentItem = new CommentItem(newComment);
			            	commentItem.setType(3);
			            	items.add(commentItem);
			            	notifyHandler("");
				
				
			  }
		 }
		 else if((requestType.equals("-1")))
	     {
		     // Appends the parsed comments to the existing rows and adds no header or counts rows.
		     if(result.equals("2")) {
		    	 parsedItems = CommentListParser.parseComments(response); //不断的添加item  
					for(int i=0;i<parsedItems.size();i++)
					{
						items.add((CommentItem) parsedItems.get(i));
					}
					notifyHandler("");
		     }
		 }	
		    
	    }
	 
	 
	 //-----------------------退出时通知跳到图文界面----------------------------------------------------------------
	 private void exitPage()
	    {
		 // Only when flag is "1" is a result returned, carrying index, play count and the current
		 // like and collect counts. The counts default to "0" if the counts item is missing. The
		 // activity always finishes.
		 if(StringUtil.orEmpty(flag).equals("1"))
	    	  {
			      String likeState = "0";
			      String collectState = "0";
		    	  if(items!=null&&items.size()>1)
			      {
		    		  likeState =  ((CommentItem)(items.get(1))).getLikeCount();
		    		  collectState =  ((CommentItem)(items.get(1))).getCollectCount();			        	        	
			      }
						// The caller reads the extras under the keys "index", "play", "zan" and
						// "shoucang".
						Intent intent = new Intent(this,YEKPTWActivity.class); //回传给图文界面的意图对象
						//将需要传的参数放入宝裹中
						intent.putExtra("index"   , index);
						intent.putExtra("play"   , playCount);
						intent.putExtra("zan"   , likeState);
						intent.putExtra("shoucang"   , collectState);
						setResult(RESULT_OK,intent);
			  }
	    	finish();
	    }
	 
	 
	 //-----------------------点赞----------------------------------------------------------------
		@Override
		public final void onError() {
			// Like action. With no id, it opens LoginActivity with flagtype "1" and sets
			// returnedFromLogin so that onResume reloads. Otherwise it sends the like request "7"
			// with resType.
			if(StringUtil.isEmpty(userId)) {
				Intent intent = new Intent(YEKPDetailsTWActivity.this,LoginActivity.class); 
				intent.putExtra("flagtype","1");
				returnedFromLogin = true;
				 startActivity(intent);
		    }
			else {
			    //---------点赞---------
				System.out.println("图文点赞传递参数：resid="+resId+"  userid="+userId+"   restype="+resType);
				actionPresenter.likeResource(sourceId,"7",resId,userId,resType);
			}
		}
     //-----------------------收藏----------------------------------------------------------------
		@Override
		public final void onComplete() {
			// Collect action, following the same pattern as onError: login when there is no id,
			// otherwise the collect request "8", whose reply toggles the collected state.
			if(StringUtil.isEmpty(userId)) {
				Intent intent = new Intent(YEKPDetailsTWActivity.this,LoginActivity.class); 
				intent.putExtra("flagtype","1");
				  returnedFromLogin = true;
				 startActivity(intent);
		    }
			else {
				//---------点收藏---------
				System.out.println("图文收藏传递参数：resid="+resId+"  userid="+userId+"   restype="+resType);
				actionPresenter.collectResource(sourceId,"8",resId,userId,resType);	
			}		
		}
}
