/*
 * Shows the start page with a seconds countdown and a skip area; CountdownHandler ticks once a
 * second and opens the main screen at zero, while SkipClickListener opens it at once. Both share
 * secondsLeft, skipped and countdownText with this activity, and the skipped flag keeps the two
 * paths from both launching it.
 */
package com.syrotix.futuxiaoyuan.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;

public class StartPageActivity extends BaseActivity
{
	//图片缓存路径
	public static String cachePath = "imageloader/Cache";
	//开机画面倒数的秒数
	int secondsLeft = 3;
	//开屏页开始页面
	private FrameLayout splashLayout;
	//跳过按钮的布局
	private LinearLayout skipLayout;
	//倒数的文字布局
	TextView countdownText;
	private Animation countdownAnimation;
	
	private String zeroStatus = "0";
	private String oneStatus = "1";
	private String emptyStatus = "";
	boolean skipped = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.start_page);
        
        countdownText = (TextView)findViewById(R.id.startPageCountText);
		splashLayout = (FrameLayout)findViewById(R.id.startPageLayout);
		skipLayout = (LinearLayout)findViewById(R.id.startPageSkipLayout);
		countdownAnimation = AnimationUtils.loadAnimation(this,
				R.anim.start_page_count);
		
		splashLayout.setVisibility(View.GONE);
		skipped = false;
		
		skipLayout.setOnClickListener(new SkipClickListener(this));		
		
		splashLayout.setVisibility(View.VISIBLE);
		countdownText.startAnimation(countdownAnimation);
		// countdownHandler is set by its field initializer, so it already exists here; the first
		// tick is delayed one second, so with secondsLeft 3 the main screen opens about three
		// seconds after creation.
		countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }
    
    protected void onStop() {
		super.onStop();
		
		System.gc();// 垃圾回收
	}

	protected void onDestroy() {
		super.onDestroy();
		// Dropping pending tick messages stops the handler from touching this activity or
		// launching the main screen after it is destroyed.
		countdownHandler.removeMessages(0);
		System.gc();// 垃圾回收
	}

	/*
	 * 开屏页倒数逻辑
	 */
	Handler countdownHandler = new CountdownHandler(this);

	//添加按返回按键直接强制退出app的功能
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean flag = true;
	    
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Back ends the whole process instead of just closing this page.
	    	System.exit(0);
	    	flag = true;
	    } else {
	        flag = super.onKeyDown(keyCode, event);
	    }
	    
	    return flag;
	}

}
