/*
 * Shows one event's details from intent extras: title, time, play and like counts, and a body that
 * PhotoWordParser splits into image and text blocks added in order. On creation it sends two
 * ResourceAction requests, type "1" to count a play and type "2" to read the like state. A tap on
 * the like area sends type "3" or, with no user ID, opens login and repeats the first two requests
 * on return. onResponse updates counts and icon per type, and finishWithResult can return the new
 * counts to EventActivity. Sharing goes through a SharePopupWindow whose outcome comes back to
 * handleMessage.
 */
package com.syrotix.futuxiaoyuan.event;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;

import com.example.sharesdk.ShareModel;
import com.example.sharesdk.SharePopupWindow;
import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.event.request.PhotoWordParser;
import com.syrotix.futuxiaoyuan.event.model.PhotoWordVo;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.util.ViewHelper;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

public class EventDetailsActivity extends BaseActivity implements Handler.Callback,
		View.OnClickListener, PlatformActionListener, RequestCallback {
	private TitleView titleView;

	private ImageLoader imageLoader;
	private SharePopupWindow sharePopup;
	private ResourceAction detailRequester;
	private String baseUrl;
	private ViewHelper viewHelper;
	private String detailText, titleStr, timeStr, playCount, zanCount, resId,
			resType, userId, signupUrl, preImageUrl, shareUrl, shareImageUrl,
			shareTitle, shareText,index,flag;
	private TextView titleText, timeText, playText, zanText;
	private ImageView zanIcon;
	private LinearLayout zanLayout;
	private Button signupButton;
	private PhotoWordParser itemParser;
	private ArrayList items;
	/**
	 * zanned mirrors whether the current user has liked the event and decides the direction of the
	 * next like toggle; needRefresh marks a login round trip that onResume must follow with fresh
	 * requests.
	 */
	private boolean zanned = false, loading = false, needRefresh = false;
	private LinearLayout imageContainer;
	private ScrollView topScroll, bottomScroll;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_details);
		// Initialised here and stopped in onDestroy.
		ShareSDK.initSDK(this);
		
		ActivityUtil.addActivity(EventDetailsActivity.this);
		titleView = (TitleView) findViewById(R.id.title_view);
		imageContainer = (LinearLayout) findViewById(R.id.detail_container);
		topScroll = (ScrollView) findViewById(R.id.content_scroll_up);
		bottomScroll = (ScrollView) findViewById(R.id.content_scroll_down);
		titleText = (TextView) findViewById(R.id.event_details_title);
		timeText = (TextView) findViewById(R.id.event_details_time_info);
		zanLayout = (LinearLayout) findViewById(R.id.layout_zan);
		zanText = (TextView) findViewById(R.id.event_details_zan_info);
 		playText = (TextView) findViewById(R.id.event_details_play_info);
		zanIcon = (ImageView) findViewById(R.id.event_details_zan_icon);
		signupButton = (Button) findViewById(R.id.basebtn);

		titleView.setLightStyle();
		titleView.actionText.setText(getStringRes(R.string.details_str));
		titleView.backButton.setOnClickListener(this);
		titleView.iconRight.setVisibility(View.VISIBLE);
		titleView.iconRight.setOnClickListener(this);

		viewHelper = new ViewHelper(this);
		imageLoader = new ImageLoader(this);
		detailRequester = new ResourceAction(this);
 		setCallback(this);
		baseUrl = ActivityNames.eventDetailsActivity;
		// nullToEmpty makes a signed-out user an empty string, which the like tap checks before
		// sending a like.
		userId = StringUtil.nullToEmpty(helper.getUserId());
		
		shareTitle=getStringRes(R.string.share_tip_text);
		// Each extra passes through nullToEmpty, so a missing extra becomes an empty string rather
		// than null.
		detailText = StringUtil.nullToEmpty(getIntent().getStringExtra("detail"));
		titleStr = StringUtil.nullToEmpty(getIntent().getStringExtra("title"));
		timeStr = StringUtil.nullToEmpty(getIntent().getStringExtra("time"));
		playCount = StringUtil.nullToEmpty(getIntent().getStringExtra("play"));
		zanCount = StringUtil.nullToEmpty(getIntent().getStringExtra("zan"));
		resId = StringUtil.nullToEmpty(getIntent().getStringExtra("resid"));
		resType = StringUtil.nullToEmpty(getIntent().getStringExtra("restype"));
		signupUrl = StringUtil.nullToEmpty(getIntent().getStringExtra("signup"));
		index=StringUtil.nullToEmpty(getIntent().getStringExtra("index"));
		flag=StringUtil.nullToEmpty(getIntent().getStringExtra("flag"));
		preImageUrl = StringUtil.nullToEmpty(getIntent().getStringExtra("preimgurl"));
		itemParser = new PhotoWordParser();
		items = PhotoWordParser.parsePhotoWords(detailText);

		titleText.setText(titleStr);
		timeText.setText(timeStr);
		playText.setText(playCount);
		zanText.setText(zanCount);

		zanLayout.setOnClickListener(this);
		signupButton.setOnClickListener(this);
		
		shareText = titleStr;
		shareImageUrl = preImageUrl;
		// Shares the signup URL, or a fixed default address when the event has none.
		shareUrl = signupUrl.equals("") ? "http://www.mob.com/" : signupUrl;
		
		topScroll.setOnTouchListener(new DetailsTouchReleaseListener(
				EventDetailsActivity.this));
		bottomScroll.setOnTouchListener(new DetailsTouchLockListener(
				EventDetailsActivity.this));
	
		registerResponse(baseUrl);
		//增加播放量
		detailRequester.recommendResource(baseUrl, "1",
				resId, userId, "1", "", "",resType);
		// The type "2" reply tells onResponse whether this user already liked the resource; it is
		// sent even when userId is empty.
		detailRequester.unlikeResource(baseUrl, "2", resId,
				userId);
		
		
		// Each item adds its image, then its text, where present, and an item with neither adds
		// nothing.
		for (int i = 0; i < items.size(); i++) {
			PhotoWordVo item = (PhotoWordVo) items.get(i);
			//有图片
			if(!StringUtil.nullToEmpty(item.getImgUrl()).equals("")){
				ImageView img = new ImageView(EventDetailsActivity.this);
				// The image is capped at 700 x 500 px, and adjustViewBounds keeps its aspect ratio
				// within those caps.
				img.setMaxHeight(500);
				img.setMaxWidth(700);
				img.setScaleType(ImageView.ScaleType.CENTER);
				img.setAdjustViewBounds(true);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			 	imageLoader.displayImage(item.getImgUrl().trim(), img);
				imageContainer.addView(img, params);
			}
			if(!StringUtil.nullToEmpty(item.getText()).equals("")){
				TextView txt = new TextView(EventDetailsActivity.this);
				// Text is framed by blank lines and indented by two full-width spaces.
				txt.setText("\n\u3000\u3000" + item.getText() + "\n");
				imageContainer.addView(txt);
				}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			System.out.println("切换界面了有进来吗");
			unregisterResponse();
			ShareSDK.stopSDK(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.basebtn:
			//跳转到报名网页 
			System.out.println("跳转网页的内容signup="+signupUrl);
			intent=new Intent(EventDetailsActivity.this, EventPartakeWebActivity.class);
			intent.putExtra("webUrl",signupUrl);
			startActivity(intent);
			break;

		case R.id.layout_zan:
			// Liking needs a signed-in user: with no userId the login screen opens, and
			// needRefresh makes onResume reload the user and resend the start-up requests.
			if (StringUtil.isEmpty(userId)) {
				intent = new Intent(EventDetailsActivity.this,
						LoginActivity.class);
				intent.putExtra("flagtype", "1");
				needRefresh = true;
				startActivity(intent);
			} else {
				//点赞需要登录
				detailRequester.likeResource(baseUrl,
						"3", resId, userId, resType);
			}
			break;
		case R.id.iconRight:
			// A new popup is built on every tap, filled from the share fields set in onCreate, and
			// shown at the bottom of the screen.
			sharePopup = new SharePopupWindow(EventDetailsActivity.this);
			sharePopup.setPlatformActionListener(EventDetailsActivity.this);
			ShareModel model = new ShareModel();
			System.out.println("分享传递的参数="+shareText+"      "+shareTitle);
			model.setImageUrl(shareImageUrl);
			model.setText(shareText);
			model.setTitle(shareTitle);
			model.setUrl(shareUrl);
			sharePopup.initShareParams(model);
			sharePopup.showShareWindow();
			sharePopup.showAtLocation(
					(View) findViewById(R.id.event_details_ground),
					Gravity.BOTTOM | Gravity.CENTER, 0, 0);

			break;
		case R.id.cancelBtn:
			// Same exit path as back, so counts may be returned to the list.
			finishWithResult();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// A first back press returns counts when flag is "1" and finishes, yet the method still
		// reports it unhandled; menu presses are consumed, and other keys return false without
		// reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			//返回 本地刷新
     		finishWithResult();
		} else if (keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0) {
			handled = true;
		}
		return handled;
	}

	@Override
	public void onResume() {
		super.onResume();
		// After a login round trip the user ID is reloaded and both start-up requests are sent
		// again, so a successful play reply raises the shown play count once more.
		if (needRefresh) {
			helper = new UserSession(this);
			userId = StringUtil.nullToEmpty(helper.getUserId());
			needRefresh = false;
			detailRequester.recommendResource(baseUrl,
					"1", resId, userId, "1", "", "",resType);
			detailRequester.unlikeResource(baseUrl,
					"2", resId, userId);

		}
		// Any share popup is closed whenever the screen resumes.
		if (sharePopup != null) {
			sharePopup.dismiss();
		}

	}


	@Override
	public final void onResponse(String flag, String bean, String type) {
 		System.out.println("有返回值么活动详情页="+type+"       "+flag+"   "+bean+"    ");
 	   // type names which request the reply answers, and each branch acts only when flag is "2".
 	   if(type.equals("1")){
      		// 增加播放量
			if (flag.equals("2")) {
  				playCount = StringUtil.increase(playCount);
   				playText.setText(playCount);
			}
 
		}else  if(type.equals("2")){
      		// 查询点赞状态
			if (flag.equals("2")) {
			// The like state arrives as the text "true"; any other bean counts as not liked.
			if (bean.equals("true")) {
				StringUtil.setImage(EventDetailsActivity.this, zanIcon,
						R.drawable.base_ic_zan_p);
				zanned = true;
			} else {
				StringUtil.setImage(EventDetailsActivity.this, zanIcon,
						R.drawable.base_ic_zan_n);
				zanned = false;
			}
			}
	   }else  if(type.equals("3")){
      		// 点赞或取消点赞
			if (flag.equals("2")) {
			// Toggle: with zanned false and zanCount "5", StringUtil.increase sets the new count,
			// the pressed icon shows and zanned becomes true; the next successful reply takes the
			// other branch and reverses this.
			if (!zanned) {
 				zanCount = StringUtil.increase(zanCount);
				zanText.setText(zanCount);
				StringUtil.setImage(EventDetailsActivity.this, zanIcon,
						R.drawable.base_ic_zan_p);
				// Equivalent to zanned = !zanned.
				zanned = !zanned ? true : false;
				showToast(getStringRes(R.string.zan_success));
			} else {
				zanCount = StringUtil.decrease(zanCount);
				zanText.setText(zanCount);
				StringUtil.setImage(EventDetailsActivity.this, zanIcon,
						R.drawable.base_ic_zan_n);
				zanned = !zanned ? true : false;
				showToast(getStringRes(R.string.zan_cancel));
 			}

			}
  	   }

  	   
   }
	
	private void finishWithResult(){
		System.out.println("有执行这个返回处理吗="+flag);
 
		// Only when the launcher passed flag "1" are index, play and zan returned with RESULT_OK,
		// under the keys EventActivity reads for request code 7; otherwise the screen just
		// finishes.
		if(StringUtil.nullToEmpty(flag).equals("1")){
			//把播放量和点赞量带回上个界面
 	 		Intent i=new Intent(EventDetailsActivity.this, EventActivity.class);
 			i.putExtra("index", index);
	 		i.putExtra("play", playCount);
	 		i.putExtra("zan", zanCount);
			setResult(RESULT_OK, i);
 
		}
		finish();
	}
	@Override
	public void onCancel(Platform platform, int action) {
		// Share outcomes reach handleMessage through UIHandler: code 0 for cancel and completion,
		// 1 for error.
		Message msg = new Message();
		msg.what = 0;
		UIHandler.sendMessage(msg, this);
		
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap result) {
		Message msg = new Message();
		// what keeps its default 0, so handleMessage treats completion like a cancel and only
		// closes the popup.
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
		System.out.println("分享执行这个方法吗");
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		System.out.println("错误返回的参数="+action+"    "+t.getMessage());
		Message msg = new Message();
		msg.what = 1;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only an error shows a toast, while every outcome closes the popup.
		if (msg.what == 1) {
			
			Toast.makeText(EventDetailsActivity.this, R.string.share_false,
					Toast.LENGTH_SHORT).show();
 		}
		if (sharePopup != null) {
			sharePopup.dismiss();
		}
		return false;
	}

}
