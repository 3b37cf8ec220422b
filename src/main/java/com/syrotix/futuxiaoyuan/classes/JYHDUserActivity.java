/*
 * Shows a user's avatar and name from intent extras above a list of that author's works, requested
 * through AuthorWorkRequest with flag "1". onResponse replaces dataList on a successful flag "1"
 * response and appends to it on flag "2", then posts a what=202 message to the handler.
 * refreshData hands the current dataList back to the adapter. onActivityResult copies the play,
 * like and collection values returned under request code 15 into the row at the returned index.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.adapter.RmhtAdapter;
import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;
import com.syrotix.futuxiaoyuan.classes.requests.AuthorWorkRequest;
import com.syrotix.futuxiaoyuan.classes.requests.ResourceListParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.CircleImageView;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class JYHDUserActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

	private PullToRefreshLayout refreshLayout;
	private TitleView titleView;
	private ListView listView;
	private CircleImageView headImage;
	private TextView nameText;
	private RmhtAdapter adapter;
	ArrayList dataList = new ArrayList();
	ArrayList extraList = new ArrayList();
	String requestType;
	AuthorWorkRequest requester;
	private ResourceListParser parser;
	/**
	 * Static, so every instance shares these values; 0 and 3 become "0" and "3" for the request.
	 */
	static int pageIndex = 0;
	static int pageSize = 3;
	private String headUrl, username;
	String userId;
	private ImageLoader imageLoader;
	String pageIndexText;
	String pageSizeText;

	private Handler handler = new UserMessageHandler(this);

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jyhd_user);

		ActivityUtil.addActivity(this);

		titleView = (TitleView) findViewById(R.id.user_title_view);
		headImage = (CircleImageView) findViewById(R.id.head);
		nameText = (TextView) findViewById(R.id.name_text);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		listView = (ListView) findViewById(R.id.user_list);
		titleView.setLightStyle();
		titleView.backButton.setOnClickListener(this);
		requester = new AuthorWorkRequest(this);
		imageLoader = new ImageLoader(this);
		parser = new ResourceListParser();
		setCallback(this);
		listView.setDividerHeight(0);
		listView.setSelector(new ColorDrawable(0));
		listView.setCacheColorHint(0);
		refreshLayout.setOnRefreshListener(new UserRefreshListener(this));
		// The adapter starts with the initial empty dataList. onResponse later assigns a new list,
		// which reaches the adapter only through setItems in refreshData.
		adapter = new RmhtAdapter(this, dataList);
		listView.setAdapter(adapter);
		requestType = ActivityNames.jyhdUserActivity;
		titleView.actionText.setText(this.getResources().getString(R.string.string_info47));
		pageIndexText = pageIndex + "";
		pageSizeText = pageSize + "";
		headUrl = StringUtil.nullToEmpty(this.getIntent().getStringExtra("headurl"));
		username = StringUtil.nullToEmpty(this.getIntent().getStringExtra("username"));
		userId = StringUtil.nullToEmpty(this.getIntent().getStringExtra("userid"));
		imageLoader.displayImage(headUrl, headImage);
		nameText.setText(username);
		// Registered under the same requestType that is later passed to requestAuthorWorks.
		registerResponse(requestType);
		dialog.show();
		System.out.println("家园互动用户数据调用参数=" + userId);
		// Flag "1" asks for the first page. The dialog shown above is dismissed when that response
		// arrives, whatever the result.
		requester.requestAuthorWorks(requestType, "1", userId, pageIndexText, pageSizeText);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancelBtn:
				finish();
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

	/**
	 * 刷新数据
	 */
	public final void refreshData() {
		System.out.println("刷新没用吗");
		// After a flag 1 response, dataList can be a different object from the one the adapter
		// holds, so it is set again before notifying.
		adapter.setItems(dataList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 发送消息
	 * 
	 * @param result
	 */
	private void postMessage(String result) {
		Message message = Message.obtain();
		message.obj = result;
		message.what = 202;
		handler.sendMessage(message);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK.
		if (resultCode == -1) {
			Bundle bundle;
			String index;
			String play, zan, shoucang;
			switch (requestCode) {
				// Reads the same index, play, zan and shoucang extras that
				// JYHDDetailsActivity.finishWithResult sets.
				case 15:
					bundle = data.getExtras();
					index = bundle.getString("index");
					play = bundle.getString("play");
					zan = bundle.getString("zan");
					shoucang = bundle.getString("shoucang");
					if (!StringUtil.isEmpty(index)) {
						// index is a row position, and trim lets " 2 " parse as 2, which updates
						// the third row. A non-numeric index makes parseInt throw, and a position
						// past the end of the list makes get throw.
						int indexNumber = Integer.parseInt(index.trim());
						((JyhdVo) dataList.get(indexNumber)).setReaded(play);
						((JyhdVo) dataList.get(indexNumber)).setZans(zan);
						((JyhdVo) dataList.get(indexNumber)).setCollection(shoucang);
						adapter.notifyDataSetChanged();
					}
					break;

			}
		}
	}

	@Override
	public final void onResponse(String result, String params, String flag) {
		System.out.println("有返回值么家园互动点击头像=" + flag + "       " + result
				+ "   " + params + "    ");
		if (flag.equals("1")) {
			if (result.equals("2")) {
				// A successful flag 1 response replaces dataList with the parsed page instead of
				// appending to it.
				dataList = ResourceListParser.parseResources(params);
				System.out.println("处理后的值=" + dataList.toString());
				postMessage("");
			}
			dialog.dismiss();
		} else if (flag.equals("2")) {
			if (result.equals("2")) {
				// Flag 2 appends each parsed item to the existing list, so earlier pages are kept.
				extraList = ResourceListParser.parseResources(params);
				for (int i = 0; i < extraList.size(); i++) {
					JyhdVo jyhdVo = (JyhdVo) extraList.get(i);
					dataList.add(jyhdVo);
				}
				postMessage("");
			}
		}

	}

}
