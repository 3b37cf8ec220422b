/*
 * Shows a pull-to-refresh article list for the resclass and subclass passed in the launching
 * intent. onCreate wires the views, the adapter and ScienceArticleRefreshListener, then requests
 * the first page. onResponse parses each result into items, replacing on "1" and appending on "2",
 * and posts code 202 so the handler calls refreshList. The refresh and load-more handlers change
 * startIndexText and items directly, and a child result with request code 3 updates one row's
 * play, zan and collection values.
 */
package com.syrotix.futuxiaoyuan.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.ArticleListAdapter;
import com.syrotix.futuxiaoyuan.home.model.ArticleItem;
import com.syrotix.futuxiaoyuan.home.request.QuietVideoListRequester;
import com.syrotix.futuxiaoyuan.home.request.ResourceDetailListParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class YEKPTWActivity extends BaseActivity implements View.OnClickListener,RequestCallback{
	
	private TitleView titleView;
	
	private PullToRefreshLayout refreshLayout;
	private ListView listView;
	
	private ArticleListAdapter adapter; 
	/**
	 * Rows the list shows; onResponse replaces this list on a first load or refresh and appends to
	 * it on load-more.
	 */
	ArrayList<ArticleItem> items = new ArrayList<ArticleItem>();
	ArrayList<ArticleItem> newItems = new ArrayList<ArticleItem>();
	/**
	 * Offset of the first page and the value refresh resets to; it is static, so every instance
	 * shares it.
	 */
	static int startIndex = 0;
	/**
	 * Rows per page; each load-more adds it to the offset, giving 0, 10, 20.
	 */
	static int pageSize = 10;
	
	/**
	 * Created during field setup, so it binds to the looper of the thread building the activity.
	 */
	private Handler handler = new ScienceArticleListHandler(this);
	private ResourceDetailListParser parser;
	
	QuietVideoListRequester requester;
	String typeId;
	String startIndexText;
	String pageSizeText;
	String subclass;
	String resclass;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_list);
		ActivityUtil.applyTheme(this);
		titleView = (TitleView)findViewById(R.id.articleList_titleView);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
		listView = (ListView)findViewById(R.id.article_lis_listView);
		titleView.setLightStyle();
		
		titleView.backButton.setOnClickListener(this);
		
		requester = new QuietVideoListRequester(this);
		parser = new ResourceDetailListParser();
		setCallback(this);
		
		// Zero divider height and colour 0, which is fully transparent, remove dividers, the
		// pressed highlight and the scroll cache tint.
		listView.setDividerHeight(0);
		listView.setSelector(new ColorDrawable(0));
		listView.setCacheColorHint(0);
		
		refreshLayout.setOnRefreshListener(new ScienceArticleRefreshListener(this));
		adapter = new ArticleListAdapter(this,items);
		listView.setAdapter(adapter);
		
		titleView.actionText.setText(getResources().getString(R.string.motherandbaby));
		startIndexText = startIndex+"";
		pageSizeText = pageSize+"";
		typeId = ActivityNames.yekptwActivity;
		subclass= StringUtil.nullToEmpty(getIntent().getStringExtra("subclass"));
		resclass= StringUtil.nullToEmpty(getIntent().getStringExtra("resclass"));
		registerResponse(typeId);
		// Dismissed by onResponse only in its "1" branch.
		dialog.show();
		
		System.out.println("育儿科普图文参数="+resclass+"   "+subclass);
		requester.requestVideoList(typeId,"1", resclass, subclass, startIndexText, pageSizeText);
		
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// The listener is attached only to the title view's back button.
			case R.id.cancelBtn : 
				finish();
				break;
		}
	}
	
	protected void onDestroy() {
		super.onDestroy();
		try{
			System.out.println("切换界面了有进来吗");
			unregisterResponse();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	};
	public void onResume(){
		super.onResume();
		System.out.println("YEKPTWActivity是否进来刷新");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK)
		{
			switch (requestCode)
			{
			case 3:
				// Reached only with RESULT_OK and request code 3; data and its extras must be
				// non-null.
				Bundle bundle = data.getExtras();
				String index = bundle.getString("index");
				String playString = bundle.getString("play");
				String zans = bundle.getString("zan");
				String collection=bundle.getString("shoucang");
				// index is a row position, so "3" updates items.get(3); a missing index skips the
				// update, while one past the end throws IndexOutOfBoundsException.
				if (!StringUtil.isEmpty(index))
				{
					int position = Integer.parseInt(index.trim());
					items.get(position).setPlays(playString);
					items.get(position).setZans(zans);
					items.get(position).setCollection(collection);
					adapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}

		}
	}
	
	/** 刷新列表,供Handler调用 */
	public final void refreshList()
	{
		System.out.println("刷新没用吗");
		// updateItems is needed because onResponse assigns new lists to items; without it the
		// adapter would keep the old object.
		adapter.updateItems(items);
		adapter.notifyDataSetChanged();
	}
	
	private void sendToHandler(String result)
	{
		// Message.obtain takes a pooled message; the handler reads only what.
		Message msg = Message.obtain();
		msg.obj = result;
		msg.what = 202;
		handler.sendMessage(msg);
	}

	@Override
	public final void onResponse(String actionId,String result,  String wrong) {
		System.out.println("有返回值么育儿科普图文列表="+wrong+"       "+actionId+"   "+result+"    ");
		// Only actionId "2" is parsed; for other ids the "1" branch still dismisses the dialog,
		// and the "2" branch does nothing.
		if (wrong.equals("1")) { // 首次加载或刷新
			if (actionId.equals("2")) {
				items = ResourceDetailListParser.parseResourceDetails(result);
				
				System.out.println("处理后的值="+items.toString());
				sendToHandler("");
			}
			dialog.dismiss();
		} else if (wrong.equals("2")) {// 加载更多
			if (actionId.equals("2")) {
				// Rows are appended in order; an empty page leaves items unchanged but still
				// triggers a redraw.
				newItems = ResourceDetailListParser.parseResourceDetails(result);	
				for(int i=0;i<newItems.size();i++){
					items.add(newItems.get(i));
				}
				sendToHandler("");
			}
		}

	}
	
}
