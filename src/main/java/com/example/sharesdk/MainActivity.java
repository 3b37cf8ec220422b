/*
 * Lets the user share preset text, image, title and link through a popup. A button click builds a
 * ShareModel, hands it to a new SharePopupWindow and shows the popup at the bottom of the main
 * view. The activity receives the platform result callbacks and forwards them through UIHandler to
 * handleMessage, which may show a failure toast and then closes the popup.
 */
package com.example.sharesdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;

import java.util.HashMap;

public class MainActivity extends Activity implements Handler.Callback,PlatformActionListener{
	private Button shareButton;
	SharePopupWindow share ;	
	String text = "这是我的分享测试数据！~我只是来酱油的！~请不要在意 好不好？？？？？";
    String imageurl = "http://h.hiphotos.baidu.com/image/pic/item/ac4bd11373f082028dc9b2a749fbfbedaa641bca.jpg";
    String title = "拍拍搜";
    String url = "www.baidu.com";
    
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_main);
		// Initialised here before any share and stopped in onDestroy.
		ShareSDK.initSDK(this);
		shareButton = (Button)findViewById(R.id.share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				    // A new popup is made on each click, and the field keeps the latest one so
				    // onResume and handleMessage can dismiss it.
				    share = new SharePopupWindow(MainActivity.this);
					share.setPlatformActionListener(MainActivity.this);
					ShareModel model = new ShareModel();
					model.setImageUrl(imageurl);
					model.setText(text);
					model.setTitle(title);
					model.setUrl(url);
					//在这里设置你要分享的内容
					
	                share.initShareParams(model);
					share.showShareWindow();								
					share.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM|
							Gravity.CENTER_HORIZONTAL, 0, 0);
					
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Closes any popup still open when the activity returns to the foreground.
		if(share!=null){
			share.dismiss();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ShareSDK.stopSDK(this);
	}
	@Override
	public void onCancel(Platform platform, int arg1) {
		// Each callback leaves its outcome in msg.what for handleMessage: 0 here, 1 in onError.
		Message msg = new Message();
		msg.what = 0;
		UIHandler.sendMessage(msg, this);
	}
	@SuppressWarnings("rawtypes")
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		Message msg = new Message();
		// msg.what stays 0, so handleMessage shows no toast and only dismisses the popup.
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		Message msg = new Message();
		msg.what = 1;
		UIHandler.sendMessage(msg, this);
	}
	@Override
	public boolean handleMessage(Message msg) {
		// Only what 1, set by onError, shows the failure toast.
		switch (msg.what) {
		case 1:
			Toast.makeText(MainActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		if(share!=null){
			share.dismiss();
		}
		return false;
	}
	

}
