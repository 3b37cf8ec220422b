/*
 * Shows the home-school interaction feed: a pull-to-refresh ListView of JyhdVo entries loaded in
 * pages, plus an upload icon. onCreate registers for responses under the key
 * ActivityNames.jyhdActivity and requests the first page with flag "1". Each response is parsed by
 * ResourceListParser. Flag "1" replaces items and flag "2" appends to them, and both then post
 * message 202 to JYHDHandler. Returning from an upload clears the list and requests the first page
 * again. Returning with request code 6 updates the counts of one entry at a given position.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.adapter.JyhdAdapter;
import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;
import com.syrotix.futuxiaoyuan.classes.requests.ClassWorkRequest;
import com.syrotix.futuxiaoyuan.classes.requests.ResourceListParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.uploadmain.ImageUploadActivity;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

/**
 * 家园互动
 * 
 */
public class JYHDActivity extends BaseActivity implements OnClickListener,
		RequestCallback {

	private TitleView titleView;
	private PullToRefreshLayout refreshLayout;
	private ListView listView;
	private JyhdAdapter adapter;
	/**
	 * Current feed entries, shared with the adapter; a flag "1" response replaces this list
	 * object, and refreshList hands the new one to the adapter.
	 */
	ArrayList items = new ArrayList();
	ArrayList pendingItems = new ArrayList();
	ClassWorkRequest activityRequest;
	private ResourceListParser activityParser;

	/**
	 * Static defaults shared by all instances: the first offset and the page length sent with list
	 * requests.
	 */
	static int pageIndex = 0;
	static int pageSize = 10;
	/**
	 * Text forms of the paging values; startText is reset to pageIndex whenever the first page is
	 * requested.
	 */
	String startText, pageSizeText;
	private ImageView uploadIcon;

	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jyhd);
		ActivityUtil.addActivity(this);
		titleView = (TitleView) findViewById(R.id.title_view4);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
		listView = (ListView) findViewById(R.id.refresh_list);
		uploadIcon = (ImageView) findViewById(R.id.upload_icon);
		titleView.setLightStyle();
		titleView.backButton.setOnClickListener(this);
		activityRequest = new ClassWorkRequest(this);
		uploadIcon.setOnClickListener(this);
		activityParser = new ResourceListParser();
		setCallback(this);
		listView.setDividerHeight(0);
		listView.setSelector(new ColorDrawable(0));
		listView.setCacheColorHint(0);
		// The refresh listener is given this activity, so it can reach the package-visible request
		// and paging fields.
		refreshLayout.setOnRefreshListener(new JYHDRefreshListener(this));
		adapter = new JyhdAdapter(this, items);
		listView.setAdapter(adapter);
		// This key both registers for responses and goes with every list request, instead of the
		// simple class name.
		url = ActivityNames.jyhdActivity;
		titleView.actionText.setText(this.getResources().getString(
				R.string.rigster_phone_next_circle));
		startText = String.valueOf(pageIndex);
		pageSizeText = String.valueOf(pageSize);
		uploadIcon.setVisibility(View.VISIBLE);
		registerResponse(url);
		// The dialog stays up until the flag "1" response, which dismisses it on success or
		// failure.
		dialog.show();
		System.out.println("家园互动参数="+helper.getSchoolId()+"    "+helper.getClassId());
		activityRequest.requestClassWorks(
				url, "1",
				helper.getSchoolId(), helper.getClassId(), startText, pageSizeText);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancelBtn:
			finish();
			break;
		// Extras for the upload screen; request code 13 brings the result back to the case that
		// reloads the list.
		case R.id.upload_icon:
			Intent intent=new Intent(this,ImageUploadActivity.class);
			intent.putExtra("selectMax", "1");
			intent.putExtra("flag", "4");
			intent.putExtra("flagtype", "2");
			startActivityForResult(intent, 13);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// index is the entry's position in items. Non-numeric text makes parseInt throw, and
			// an out-of-range position makes get throw.
			case 6:
				Bundle b = data.getExtras();
				String index = b.getString("index");
				String playNum = b.getString("play");
				String zanNum = b.getString("zan");
				String collectNum = b.getString("shoucang");
				
				if (!StringUtil.isEmpty(index)) {
					int i = Integer.parseInt(index.trim());
					((JyhdVo) items.get(i)).setReaded(playNum);
					((JyhdVo) items.get(i)).setZans(zanNum);
					((JyhdVo) items.get(i)).setCollection(collectNum);
					adapter.notifyDataSetChanged();
				}
				break;
			case 13:
				// Clears the list and notifies the adapter first, so the old entries disappear
				// before the first page is fetched again.
				items.clear();
				adapter.notifyDataSetChanged();
				startText = String.valueOf(pageIndex);
				
				activityRequest.requestClassWorks(
						url, "1",
						helper.getSchoolId(), helper.getClassId(), startText,
						pageSizeText);
				break;
			}
		}
	}

	// 刷新列表
	public final void refreshList() {
		System.out.println("刷新没用吗");
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Built when the activity is constructed, so it exists before onCreate sends any request.
	 */
	private Handler handler = new JYHDHandler(this);

	private void sendHandlerMessage(String message) {
		// Message.obtain takes a message from the shared pool. Each call sends what 202 with the
		// given string, here always "".
		Message msg = Message.obtain();
		msg.obj = message;
		msg.what = 202;
		handler.sendMessage(msg);
	}

	@Override
	public final void onResponse(String code, String result, String flag) {
		System.out.println("有返回值么家园互动="+flag+"       "+code+"   "+result+"    ");
		// Flag "1" replaces items with the parsed page, and flag "2" appends each parsed entry in
		// order. Only code "2" changes the list, and both then post message 202.
		if(flag.equals("1")){
			if (code.equals("2")) {
				items = ResourceListParser.parseResources(result);
				String a="处理后的值="+items.toString();
				System.out.println(a);
				sendHandlerMessage("");
			}
			// Dismissed on any code, so a failed first load does not leave the dialog showing.
			dialog.dismiss();
		}else if(flag.equals("2")){
			if (code.equals("2")) {
				pendingItems = ResourceListParser.parseResources(result);
				for (int i = 0; i < pendingItems.size(); i++) {
					items.add(pendingItems.get(i));
				}
				sendHandlerMessage("");
			}
		}
		
	}

}
