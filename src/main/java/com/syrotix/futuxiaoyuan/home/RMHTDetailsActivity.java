/*
 * Shows one hot topic's detail screen as a list: a header row and a stats row built from the
 * launching Intent's extras, followed by comment rows, all held in items and drawn by
 * HomeMixedAdapter. onCreate registers this activity under typeId, then sends the
 * detail-plus-comments request (code "3") and a visit-statistics request (code "6"). Every server
 * reply comes back through onResponse, which branches on the request code. Once code "3" has built
 * the rows, it asks whether the logged-in user already liked (code "7") or collected (code "8")
 * the topic. Like and collect taps arrive through onError and onComplete, and list changes from
 * replies are queued through postMessage rather than drawn inside onResponse.
 */
package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.model.AllDataVo;
import com.syrotix.futuxiaoyuan.home.adapter.HomeMixedAdapter;
import com.syrotix.futuxiaoyuan.home.feed.CompleteListener;
import com.syrotix.futuxiaoyuan.home.feed.ErrorListener;
import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;
import com.syrotix.futuxiaoyuan.home.model.RMHTDetailsVo;
import com.syrotix.futuxiaoyuan.home.request.CommentParser;
import com.syrotix.futuxiaoyuan.home.request.CommentRequest;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.my.MyCollectionActivity;
import com.syrotix.futuxiaoyuan.my.MyTopicActivity;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

/**
 * 热门话题详情
 */
public class RMHTDetailsActivity extends BaseActivity implements View.OnClickListener,RequestCallback,CompleteListener,ErrorListener
{
	String resId;
	private String title;
	private String time;
	private String comment;
	private String imageUrl;
	private String collectCount;
	private String likeCount;
	/**
	 * Raised by one with StringUtil.increase each time a code "3" reply arrives, and returned to
	 * the caller by goBack when flag is "1".
	 */
	private String playCount;//播放量数值
	private String resType;
	/**
	 * Not used for loading; goBack returns it unchanged as extra "index" when flag is "1".
	 */
	private String index;//位置索引
	/**
	 * Chooses how goBack leaves: "1" sets a result for the caller, "100" opens MyTopicActivity,
	 * "99" opens MyCollectionActivity, and any other value just finishes.
	 */
	private String flag;
	/**
	 * Static, so every instance of this activity shares it; with these values the detail request
	 * is sent with start "0" and size "10".
	 */
	static int pageStart=0;
	static int pageSize=10;
	String pageStartText;//起始值
	String pageSizeText;//单页内容数量
	private PullToRefreshLayout refreshLayout;
	private ListView listView;	
	private HomeMixedAdapter adapter;	
	/**
	 * Rows given to the adapter: index 0 is the header (count 1), index 1 is the stats row (count
	 * 2) that the code "7" to "10" replies update, and later entries are comments.
	 */
	ArrayList items=new ArrayList();
	private TitleView titleView;
	String typeId;
	CommentRequest detailLoader;
	private CommentParser listParser;
	private ArrayList records=new ArrayList();
	String userId;
	private ResourceAction actionLoader;
	private EditText commentInput;//评论框
	private ImageView inputIcon;
	/**
	 * Chooses whether a successful code "9" reply increments or decrements the like count; it is
	 * flipped after each such reply.
	 */
	private boolean liked=false;	
	/**
	 * Same role as liked, for code "10" replies and the collect count.
	 */
	private boolean collected=false;
	ArrayList comments=new ArrayList();//所有评论	
	/**
	 * Comment text saved from a code "4" reply so that a successful code "5" reply can add it to
	 * the list without reloading.
	 */
	private String lastReply="";
	/**
	 * Nothing in this class assigns it after initialisation, so locally added comments carry an
	 * empty time.
	 */
	private String replyTime="";
	
	/**
	 * Set when the login screen is opened from a like or collect tap; onResume then reloads the
	 * user id and rows once and clears it.
	 */
	boolean needRefresh=false;
	
	private Handler handler=new RMHTDetailsHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rmht_details);
		ActivityUtil.addActivity(this);
		titleView=(TitleView) findViewById(R.id.rmhtd_title);
		refreshLayout=(PullToRefreshLayout) findViewById(R.id.rmhtd_layout);		
		listView=(ListView) findViewById(R.id.rmhtd_list);
		commentInput=(EditText) findViewById(R.id.rmhtd_comment_input);
		inputIcon=(ImageView) findViewById(R.id.rmhtd_comment_input_icon);
		try 
		{
			titleView.setLightStyle();
			titleView.backButton.setOnClickListener(this);
			// The loaders must exist before registerResponse and the first requests below, which
			// use them.
			detailLoader=new CommentRequest(RMHTDetailsActivity.this);
			listParser=new CommentParser();
			actionLoader=new ResourceAction(RMHTDetailsActivity.this);				
			setCallback(this);//注册接口，获取解析后的json		
			listView.setDividerHeight(0);//隐藏list中的分割线
			listView.setSelector(new ColorDrawable(0x00000000));			
			listView.setCacheColorHint(0);//防闪	
			refreshLayout.setOnRefreshListener(new RMHTDetailsRefreshListener(RMHTDetailsActivity.this));		
			adapter=new HomeMixedAdapter(RMHTDetailsActivity.this);
			records=new ArrayList();		
			listView.setAdapter(adapter);		
			// The adapter reports taps back through this activity's onError and onComplete.
			adapter.setCollectListener(this);
			adapter.setLikeListener(this);
			titleView.actionText.setText(this.getResources().getString(R.string.action_share));
			resId=StringUtil.nullToEmpty(getIntent().getStringExtra("resid"));
			title=StringUtil.nullToEmpty(getIntent().getStringExtra("title"));
			time=StringUtil.nullToEmpty(getIntent().getStringExtra("time"));
			comment=StringUtil.nullToEmpty(getIntent().getStringExtra("comment"));
			imageUrl=StringUtil.nullToEmpty(getIntent().getStringExtra("preimgurl"));
			collectCount=StringUtil.nullToEmpty(getIntent().getStringExtra("shoucan"));
			likeCount=StringUtil.nullToEmpty(getIntent().getStringExtra("zan"));
			playCount=StringUtil.nullToEmpty(getIntent().getStringExtra("play"));
			resType=StringUtil.nullToEmpty(getIntent().getStringExtra("restype"));
			index=StringUtil.nullToEmpty(getIntent().getStringExtra("index"));	//位置索引
			flag=StringUtil.nullToEmpty(getIntent().getStringExtra("flag"));//来自收藏界面或者是个人主页的标记
			// An empty user id means no one is logged in; it gates the like/collect state requests
			// and sends taps to the login screen instead.
			userId=StringUtil.nullToEmpty(helper.getUserId());	
			System.out.println("热门话题此时的userid="+userId);
			pageStartText=pageStart+"";
			pageSizeText=pageSize+"";
			typeId=ActivityNames.rmhtDetailsActivity;			
			this.commentInput.setOnTouchListener(new RMHTDetailsTouchListener(RMHTDetailsActivity.this));			
			// Registration happens before the requests below are sent, so replies tagged with
			// typeId have a receiver.
			registerResponse(typeId);//注册			
			// Dismissed in onResponse when the code "3" reply arrives, whatever its errorCode.
			dialog.show();		
			detailLoader.requestComments(typeId, "3", resId, pageStartText, pageSizeText);// 详情 +评论	
			// The code "6" reply is received but changes nothing on screen.
			actionLoader.recommendResource(typeId, "6", resId, userId,resType,"","",resType);//访问统计
		} 
		catch (Exception e) 
		{
			// Any failure during setup is only printed; the activity stays open with whatever was
			// already set up.
			e.printStackTrace();
			System.out.println("RMHTDetailsActivity异常抛出="+e.getMessage());
		}	
	}
	
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.cancelBtn://返回按钮
			goBack();
			break;
		default:
			break;
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		try 
		{
			System.out.println("切换界面了有进来吗");
			unregisterResponse();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Every list redraw after a reply goes through here: the text rides in obj with what set to
	 * 202, and the handler acts on it when it processes the message.
	 */
	private void postMessage(String message)
	{
		Message msg=Message.obtain();
		msg.obj=message;
		msg.what=202;
		handler.sendMessage(msg);
	}
	
	/*刷新列表*/
	public final void refreshList()
	{
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 对按钮的监听，屏蔽某些按钮的部分功能
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{    
		// Back (first press, not auto-repeat) goes through goBack so the result or follow-up
		// screen is set; Menu on first press returns true to consume it; everything else,
		// including Back, returns false.
		boolean flag=false;
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
	    {        
	    	goBack();    
	    }    
	    else if (keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0) 
	    {          
	    	flag=true;   
	    }    
	    else{
	    	flag=false;
	    }
	    return flag;
	}  
	
	/**
	 * 从登录界面返回后重新读取userid，并重新加载详情和评论
	 */
	@Override
	public void onResume()
	{
		super.onResume();	
		// Only true after the login screen was opened from a tap. A new UserSession is read
		// because login may have stored a user id, and items is cleared so the new code "3" reply
		// rebuilds the header at index 0 and the stats at index 1.
		if( needRefresh)
		{
			helper=new UserSession(this);
			this.userId=StringUtil.nullToEmpty(helper.getUserId());
			needRefresh=false;
			items.clear();
			pageStartText=pageStart+"";
			detailLoader.requestComments(typeId, "3", resId, pageStartText, pageSizeText);
		}
	}
	
	@Override
	public final void onResponse(String errorCode,String result,String requestCode)
	{
		// Routes each reply by requestCode; errorCode "2" is the only value treated as a usable
		// result. Every reply is first appended to records.
		System.out.println("有返回值么热门话题详情评论="+requestCode+"       "+errorCode+"   "+result+"    ");		
		records.add(new AllDataVo(requestCode, result, errorCode));
		if(requestCode.equals("3"))//详情
		{
			RMHTDetailsVo vo = new RMHTDetailsVo(title, time, comment, imageUrl);
			vo.setCount(1);//type=1，第一个item，用作区分布局。
			items.add(vo);
			
			System.out.println("热门话题详情参数play="+playCount);
			// For example, an extra "play" of "12" becomes "13" in the stats row.
			playCount=StringUtil.increase(playCount);
			System.out.println("热门话题详情参数后play="+playCount);
			RMHTDetailsVo vo2=new RMHTDetailsVo(collectCount,likeCount,playCount);
			vo2.setCount(2);//type=2，第二个item，用作区分布局，用作统计布局
			items.add(vo2);
			comments.clear();
			// Comment rows are added only when errorCode is "2"; otherwise the list holds just the
			// header and stats rows.
			if(errorCode.equals("2"))//获取评论
			{
				comments=CommentParser.parseComments(result);	//获取评论，有几条评论，就addItem几次		
				for(int i=0;i<comments.size();i++)
				{
					items.add((RMHTDetailsVo)comments.get(i));
				}
			}			
			postMessage("");
			dialog.dismiss();
			// The like and collect state is asked for only when a user id exists, so logged-out
			// users see both as unset.
			if(!StringUtil.isEmpty(userId))
			{
				actionLoader.unlikeResource(typeId, "7", resId, userId);//是否已赞
				actionLoader.uncollectResource(typeId, "8", resId, userId);//是否已收藏
			}
		}
		else if(requestCode.equals("4"))//发布评论
		{
			// A code "4" reply carries the comment text, which is kept and then sent to the server
			// as a code "5" request.
			lastReply=result;			
			actionLoader.postComment(typeId, "5", this.resId, userId, result);
		}
		else if(requestCode.equals("5"))//评论是否成功			
		{
			if(errorCode.equals("2"))
			{
				showToast(getStringRes(R.string.tip_comment));
				//评论成功后在本地列表中新增一条评论
				RMHTCommentVo vo=new RMHTCommentVo("",lastReply,userId,replyTime);
				RMHTDetailsVo vo2=new RMHTDetailsVo(vo);
				// Count 3 marks the row as a comment, matching rows from the parser, so the
				// adapter lays it out the same way.
				vo2.setCount(3);
				items.add(vo2);				
				postMessage("");
			}		
		}		
		else if(requestCode.equals("6"))//访问统计，只回调，不管结果
		{
			if(errorCode.equals("2"))
			{
				
			}
		}
		else if(requestCode.equals("7"))//是否点过赞
		{
			if(errorCode.equals("2"))
			{
				// The size check makes sure the stats row at index 1 exists before it is cast and
				// updated.
				if(items!=null&&items.size()>1)
				{
					// Only the exact text "true" counts as liked; any other result clears the
					// mark.
					if(result.equals("true"))
					{
						((RMHTDetailsVo)items.get(1)).setSelected(true);
						liked=true;
					}
					else
					{
						((RMHTDetailsVo)items.get(1)).setSelected(false);
						liked=false;
					}
					postMessage("");
				}
			}
		}
		else if(requestCode.equals("8"))//是否收藏了
		{
			if(errorCode.equals("2"))
			{
				if(items!=null&&items.size()>1)
				{
					if(result.equals("true"))
					{
						((RMHTDetailsVo)items.get(1)).setChecked(true);
						collected=true;
					}
					else
					{
						((RMHTDetailsVo)items.get(1)).setChecked(false);
						collected=false;
					}
					postMessage("");
				}				
			}
		}
		else if(requestCode.equals("9"))//点赞
		{
			if(errorCode.equals("2"))
			{
				if(items!=null&&items.size()>1)
				{
					// For example, with zan "5" and liked false, a success sets zan to "6", marks
					// the row and sets liked true; the next success returns zan to "5".
					if(!liked)
					{
						((RMHTDetailsVo)items.get(1)).setZan(StringUtil.increase(((RMHTDetailsVo)items.get(1)).getZan()));
						((RMHTDetailsVo)items.get(1)).setSelected(true);
						liked=liked?false:true;//点了赞，就是现在赞了
						showToast(getStringRes(R.string.tip_up));
					}
					else//取消点赞
					{
						((RMHTDetailsVo)items.get(1)).setZan(StringUtil.decrease(((RMHTDetailsVo)items.get(1)).getZan()));
						((RMHTDetailsVo)items.get(1)).setSelected(false);
						liked=liked?false:true;//取消点赞,就是现在不赞了
						showToast(getStringRes(R.string.tip_cancel_up));
					}
					postMessage("");
				}				
			}
		}
		else if(requestCode.equals("10"))//收藏
		{
			if(errorCode.equals("2"))
			{
				//收藏、解除收藏
				if(items!=null&&items.size()>1)
				{
					// Works like the like toggle: shoucan goes up and the row is checked when not
					// yet collected, otherwise it goes down and is unchecked.
					if(!collected)
					{
						((RMHTDetailsVo)items.get(1)).setShoucan(StringUtil.increase(((RMHTDetailsVo)items.get(1)).getShoucan()));
						((RMHTDetailsVo)items.get(1)).setChecked(true);
						collected=collected?false:true;
						showToast(getStringRes(R.string.tip_collect));
					}
					else
					{
						((RMHTDetailsVo)items.get(1)).setShoucan(StringUtil.decrease(((RMHTDetailsVo)items.get(1)).getShoucan()));
						((RMHTDetailsVo)items.get(1)).setChecked(false);
						collected=collected?false:true;
						showToast(getStringRes(R.string.tip_cancel_collect));
					}
					postMessage("");
				}				
			}
		}
		else if(requestCode.equals("-1"))
		{
			// Appends the parsed comments to the end of items without clearing, so existing rows
			// stay.
			if(errorCode.equals("2"))//需要更新界面了
			{
				comments=CommentParser.parseComments(result);	//获取评论，有几条评论，就addItem几次		
				for(int i=0;i<comments.size();i++)
				{
					items.add((RMHTDetailsVo)comments.get(i));
				}
				postMessage("");
			}
		}
	}
	
	/**
	 * 按来源标记返回：来自热门话题列表时回传数据，
	 * 来自我的话题或我的收藏时重新打开对应界面
	 */
	private void goBack()
	{
		if(StringUtil.nullToEmpty(flag).equals("1"))
		{
			Intent intent=new Intent(RMHTDetailsActivity.this,RMHTActivity.class);
			intent.putExtra("index", index);
			intent.putExtra("play", playCount);
			// The stats row at position 1 exists only after a code 3 response.
			if(items.size() > 1)
			{
				intent.putExtra("zan", ((RMHTDetailsVo)items.get(1)).getZanValue());
				intent.putExtra("shoucang", ((RMHTDetailsVo)items.get(1)).getShoucanValue());
			}
			// -1 is the value of Activity.RESULT_OK.
			setResult(-1,intent);
		}
		else if(StringUtil.nullToEmpty(flag).equals("100"))
		{
			Intent intent=new Intent(RMHTDetailsActivity.this,MyTopicActivity.class);
			intent.putExtra("userid", this.userId);
			startActivity(intent);
		}
		else if(StringUtil.nullToEmpty(flag).equals("99"))
		{
			Intent intent=new Intent(RMHTDetailsActivity.this,MyCollectionActivity.class);
			intent.putExtra("userid", this.userId);
			startActivity(intent);
		}
		// Runs for every flag value, so this screen always closes.
		finish();
	}
	
	/**
	 *点赞
	 */
	@Override
	public final void onError() 
	{
		// Also reached from a tap when logged out: LoginActivity gets flagtype "1" and needRefresh
		// makes onResume reload. When logged in, the code "9" reply toggles the like.
		if(StringUtil.isEmpty(userId))//点赞时未登陆跳转登陆
		{
			Intent intent=new Intent(this,LoginActivity.class);
			intent.putExtra("flagtype", "1");
			needRefresh=true;
			startActivity(intent);
		}
		else//已登陆
		{
			actionLoader.likeResource(typeId, "9", resId, userId,resType);
		}
	}	
	
	/**
	 * 收藏
	 */
	@Override
	public final void onComplete() 
	{
		// Mirrors onError: logged out opens login with needRefresh set; logged in sends code "10",
		// whose reply toggles the collect state.
		if(StringUtil.isEmpty(userId))//收藏时未登陆跳转登陆
		{
			Intent intent=new Intent(this,LoginActivity.class);
			intent.putExtra("flagtype", "1");
			needRefresh=true;
			startActivity(intent);
		}
		else//已登陆
		{
			actionLoader.collectResource(typeId, "10", resId, userId,resType);
		}
	}
}
