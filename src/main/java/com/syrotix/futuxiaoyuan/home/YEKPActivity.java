/*
 * Shows a paged pull-to-refresh grid of parenting-science entries, with the list chosen by an
 * "order" extra that defaults to "1" and, for "2", changes the title. onCreate saves the order and
 * a per-order flag, registers for replies under baseUrl and asks for page one. onResponse replaces
 * the list on type "1" replies and appends on type "2" load-more replies. Either way it posts 202
 * so messageHandler hands the list to the adapter and ends the pull. currentStart carries the page
 * offset between onRefresh, onLoadMore and the replies.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.ResourceListAdapter;
import com.syrotix.futuxiaoyuan.home.model.CourseItem;
import com.syrotix.futuxiaoyuan.home.request.CourseParser;
import com.syrotix.futuxiaoyuan.home.request.ScienceListRequest;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 育儿科普列表
 */
public class YEKPActivity extends BaseActivity implements View.OnClickListener,
		RequestCallback, PullCallback {

	private TitleView titleView;
	
	private PullToRefreshGridView refreshGrid;//科普列表
	private GridView gridView;//列表视图
	private ResourceListAdapter adapter;//当前适配器
	private List items;//科普条目
	private ArrayList pageItems = new ArrayList();//本页条目
	/**
	 * The list the adapter is given; a page-1 reply replaces it with a new object, and a load-more
	 * reply appends to it.
	 */
	private ArrayList listItems;//全部列表
	private ScienceListRequest loader;//列表请求器
	private CourseParser parser;//课程解析器

	private String baseUrl;
	private String currentStart;//开始值
	private String pageSizeText;//每页数量
	private static int startIndex = 0;//开始值
	private static int pageSize = 10;
	private String order;
	
	/**
	 * Reacts only to 202, the one value postMessage sends.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case 202:
				refreshGridData();//刷新数据
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_list);
		ActivityUtil.applyTheme(this);
		titleView = (TitleView) this.findViewById(R.id.titleView);
		refreshGrid = (PullToRefreshGridView) this
				.findViewById(R.id.grd_home_list);
		titleView.setLightStyle();
		titleView.backButton.setOnClickListener(this);
		
		refreshGrid.setOnRefreshListener(this);
		
		loader = new ScienceListRequest(this);
		
		items = new ArrayList();
		listItems = new ArrayList();
		parser = new CourseParser();
		setCallback(this);
		baseUrl = ActivityNames.yekpActivity;
		order = StringUtil.nullToEmpty(getIntent().getStringExtra("order"));
		titleView.actionText.setText(getResources().getString(R.string.home_title_bary));
		if(order.equals("")){
			order = "1";
		}
		// Saves the order and commits a boolean flag for order "1" or "2"; any other order value
		// sets no flag.
		helper.saveOrder(order);
		if(order.equals("1")){
			helper.editor.putBoolean("homemenu_t1", true);	
			helper.editor.commit();
		}else if(order.equals("2")){
			helper.editor.putBoolean("homemenu_t2", true);	
			helper.editor.commit();
			titleView.actionText.setText(getResources().getString(R.string.home_title_advice));
		}
		currentStart = startIndex + "";
		pageSizeText = pageSize + "";
		gridView = (GridView) refreshGrid.getRefreshableView();
		// Starts with the empty listItems; refreshGridData later passes whichever list object
		// listItems then holds.
		adapter = new ResourceListAdapter(this, listItems);
		
		gridView.setAdapter(adapter);
		
		registerResponse(baseUrl);
		
		// Dismissed on every type "1" reply, whether it succeeds or fails.
		dialog.show();
		// The "1" tag brings the reply back to onResponse as type "1", and the "2" in onLoadMore
		// as type "2".
		loader.requestScience(baseUrl, "1", order, currentStart, pageSizeText);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.cancelBtn:
			finish();
			break;
		}
	}

	private void postMessage(String info) {
		final Message message = Message.obtain();
		message.obj = info;
		message.what = 202;
		messageHandler.sendMessage(message);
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
	 * Passes the current listItems object to the adapter, since a page-1 reply replaces it.
	 */
	public final void refreshGridData() {
		System.out.println("刷新没用吗");
		adapter.updateItems(listItems);
		adapter.notifyDataSetChanged();
		refreshGrid.onRefreshComplete();
	}
	
	@Override
	public final void onRefresh() {
		// Clears the shown list before the page-1 request; its reply brings a new list.
		listItems.clear();
		currentStart = startIndex + "";
		loader.requestScience(baseUrl, "1", order, currentStart, pageSizeText);
	}
	
	@Override
	public final void onLoadMore() {
		// Each call moves forward by pageSize, for example "0" → "10"; a failed page moves back.
		currentStart = (Integer.parseInt(currentStart.trim()) + pageSize) + "";
		pageItems.clear();
		loader.requestScience(baseUrl, "2", order, currentStart, pageSizeText);
	}
	
	@Override
	public final void onResponse(String data, String str, String type) {
		System.out.println("有返回值么育儿科普="+type+"       "+data+"   "+str+"    ");
		if (type.equals("1")) {
			if (data.equals("2")) {
				// A failed reply keeps the old list but still posts 202, so the pull always ends.
				listItems = CourseParser.parseCourses(str, this);
				System.out.println("处理后的值="+listItems.toString());
			} else {
				refreshGrid.onRefreshComplete();
			}
			
			postMessage("");
			dialog.dismiss();
		} else if (type.equals("2")) {
			if (data.equals("2")) {
				
				pageItems = CourseParser.parseCourses(str, this);
				int size = pageItems.size();
				for (int i = 0; i < size; i++) {
					// Appends the new page in order behind the entries already shown.
					listItems.add((CourseItem) pageItems.get(i));
				}
				postMessage("");
			} else {
				// The page did not come, so the next load asks for it again.
				currentStart = (Integer.parseInt(currentStart.trim()) - pageSize) + "";
				refreshGrid.onRefreshComplete();
			}
		}
	}
}
