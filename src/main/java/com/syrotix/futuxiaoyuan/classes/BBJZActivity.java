/*
 * Loads and shows a grid of works in pages of ten, fetched through WorkListRequest, with the
 * replies arriving in onResponse. Each request passes categoryId as its key plus a type tag: "1"
 * replaces the whole list from offset 0, and "2" appends the next page at offsetText. A reply with
 * flag "2" is parsed by WorkListParser, and a message with what 202 then goes to messageHandler.
 * onRefreshDone hands itemList to the adapter and closes the pull indicator. offsetText is the
 * shared paging cursor: onLoadMore moves it, and both onRefresh and the upload result reset it to
 * pageOffset.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.adapter.BbjzAdapter;
import com.syrotix.futuxiaoyuan.classes.model.BBJZItem;
import com.syrotix.futuxiaoyuan.classes.requests.WorkListParser;
import com.syrotix.futuxiaoyuan.classes.requests.WorkListRequest;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.uploadmain.ImageUploadActivity;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝杰作Activity
 */
public class BBJZActivity extends BaseActivity implements View.OnClickListener,
		RequestCallback, PullCallback {

	/** title布局 */
	private TitleView titleView;
	/** 班级宝宝杰作的网格布局对象 */
	private GridView gridView;
	/** 下拉刷新的网格布局对象 */
	private PullToRefreshGridView refreshGridView;
	/** 宝宝杰作适配器 */
	private BbjzAdapter gridAdapter;
	/** 网络请求接口声明 */
	private WorkListRequest presenter;
	private List dataList;
	/** 宝宝杰作数据列表 */
	private ArrayList itemList;
	/** 工作列表请求返回结果解析对象 */
	private WorkListParser responseParser;

	/** 每一次加载的数量 */
	private static int pageSize = 10;
	/** 每一次加载的偏移量 */
	private static int pageOffset = 0;

	private String offsetText;
	private String pageSizeText;

	/**
	 * Holds only the most recent page; its entries are copied into itemList one by one, so
	 * clearing or replacing this list never removes works from the grid.
	 */
	private ArrayList pageItems = new ArrayList();

	private String categoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bbjz);
		ActivityUtil.init(this);

		titleView = (TitleView) findViewById(R.id.TitleView_assistantLine);
		refreshGridView = (PullToRefreshGridView) findViewById(R.id.Pullto_refresh_bbjz);
		titleView.setLightStyle();
		titleView.backButton.setOnClickListener(this);

		titleView.subtitleText.setVisibility(View.VISIBLE);
		titleView.subtitleText.setOnClickListener(this);
		titleView.subtitleText.setText(getStringRes(R.string.home));

		// 注册刷新监听
		refreshGridView.setOnRefreshListener(this);

		// 初始化宝宝杰作网络请求对象
		presenter = new WorkListRequest(this);
		// 初始化数据列表
		dataList = new ArrayList();
		itemList = new ArrayList();
		// 初始化解析
		responseParser = new WorkListParser();

		// 设置回调监听
		setCallback(this);

		// requestWorkList takes offset and size as strings, so they are kept in text form, and
		// onLoadMore parses offsetText back to an int to step it.
		offsetText = String.valueOf(pageOffset);// 0
		pageSizeText = String.valueOf(pageSize);// 10
		categoryId = ActivityNames.bbjzActivity;
		gridView = (GridView) refreshGridView.getRefreshableView();
		// 初始化适配器，并且将上传作品的集合传递进去
		gridAdapter = new BbjzAdapter(this, itemList);
		gridView.setAdapter(gridAdapter);

		titleView.actionText.setText(getResources().getString(
				R.string.add_bbjz_list));

		// Only user type "10" keeps the subtitle, which opens the upload screen in onClick; every
		// other type hides it, overriding the VISIBLE set above.
		if (StringUtil.nullToEmpty(helper.getUserType()).toString().equals("10")) {
			titleView.subtitleText.setVisibility(View.VISIBLE);
		} else {
			titleView.subtitleText.setVisibility(View.GONE);
		}
		// Registered under categoryId, the same key passed as the first argument of every request
		// in this class; the dialog shown next is dismissed when a type "1" reply arrives.
		registerResponse(categoryId);
		dialog.show();
		// 请求服务，激活消息监听
		System.out.println("宝宝杰作schoolid=" + helper.getSchoolId());
		presenter.requestWorkList(categoryId, "1", helper.getSchoolId(), offsetText, pageSizeText);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.cancelBtn: // 返回上级页面
			finish();
			break;
		case R.id.headerSubtitle:// 添加图片
			Intent intent = new Intent(BBJZActivity.this,
					ImageUploadActivity.class);
			intent.putExtra("selectMax", "1");
			intent.putExtra("flag", "2");
			intent.putExtra("flagtype", "2");
			// Request code 11 returns to onActivityResult, which reloads the list from the first
			// page when the upload screen ends with RESULT_OK.
			startActivityForResult(intent, 11);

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
		// Only RESULT_OK is handled; a cancelled or default result leaves the list as it is.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			// Request code 5 carries the counts that BBJZDetailsActivity.finishWithResult returns:
			// index is the item's position in itemList, and play, zan and shoucang replace that
			// item's counts.
			case 5:
				Bundle extras = data.getExtras();
				String index = extras.getString("index");
				String play = extras.getString("play");
				String zan = extras.getString("zan");
				String shoucang = extras.getString("shoucang");
				if (!StringUtil.isEmpty(index)) {
					int indexi = Integer.parseInt(index.trim());
					((BBJZItem) itemList.get(indexi)).setPlayCount(play);
					((BBJZItem) itemList.get(indexi)).setZanCount(zan);
					((BBJZItem) itemList.get(indexi)).setCollectionCount(shoucang);
					gridAdapter.notifyDataSetChanged();
				}
				break;

			case 11:
				// The grid is emptied and redrawn before the request, so old works vanish at once;
				// the type "1" reply then supplies a fresh itemList.
				itemList.clear();
				gridAdapter.notifyDataSetChanged();
				offsetText = String.valueOf(pageOffset);
				presenter.requestWorkList(categoryId, "1", helper.getSchoolId(), offsetText,
						pageSizeText);

				break;

			}
		}
	}

	/** 通知消息处理器数据已加载 */
	private void sendLoadedMessage(String data) {
		Message msg = Message.obtain();
		msg.obj = data;
		// Message.obtain takes a message from the shared pool; what 202 is the code BBJZHandler
		// receives, and both callers pass an empty data string.
		msg.what = 202;
		messageHandler.sendMessage(msg);
	}

	/**
	 * Assigned at construction, before onCreate runs, with this activity passed in.
	 */
	private Handler messageHandler = new BBJZHandler(this);

	public final void onRefreshDone() {
		System.out.println("刷新没用吗");
		// A successful type "1" reply swaps itemList for a new list from the parser, so the
		// adapter must be given the current list, not only told to redraw.
		gridAdapter.setItems(itemList);
		gridAdapter.notifyDataSetChanged();

		// 关闭刷新指示
		refreshGridView.onRefreshComplete();

	}

	@Override
	public final void onRefresh() {

		// 刷新相关作业列表
		itemList.clear();
		offsetText = String.valueOf(pageOffset);// 重置偏移量
		presenter.requestWorkList(categoryId, "1", helper.getSchoolId(), offsetText, pageSizeText);
	}

	/**
	 * Advances the offset by one page before requesting, so offsets run 0, 10, 20 and so on; a
	 * failed page moves it back. onRefresh and the return from the upload screen reset it to
	 * pageOffset.
	 */
	@Override
	public final void onLoadMore() {
		// 请求下一页数据，结果在请求回调中处理
		offsetText = String.valueOf(Integer.parseInt(offsetText.trim())
				+ pageSize);
		pageItems.clear();
		presenter.requestWorkList(categoryId, "2", helper.getSchoolId(), offsetText, pageSizeText);
	}

	@Override
	public final void onResponse(String flag, String message, String type) {
		System.out.println("有返回值么宝宝杰作=" + type + "       " + flag + "   " + message
				+ "    ");
		// Type "1" answers a full load and type "2" a next page; flag "2" marks success in both,
		// and anything else is treated as failure.
		if (type.equals("1")) {// 刷新
			if (flag.equals("2")) {
				// Assigns a new list rather than filling the old one, which is why onRefreshDone
				// passes itemList to the adapter again.
				itemList = WorkListParser.parseWorks(message);
				System.out.println("处理后的值=" + itemList.toString());
			} else {
				// 关闭刷新指示
				refreshGridView.onRefreshComplete();
			}
			// Success and failure of a full load both post the loaded message and close the
			// progress dialog opened in onCreate.
			sendLoadedMessage("");
			dialog.dismiss();
		} else if (type.equals("2")) {
			if (flag.equals("2")) {
				pageItems = WorkListParser.parseWorks(message);
				int pageItemCount = pageItems.size();
				for (int i = 0; i < pageItemCount; i++) {
					// Appending keeps earlier pages: after the first page and one load more,
					// itemList holds up to 20 works.
					itemList.add(((BBJZItem) pageItems.get(i)));
				}
				sendLoadedMessage("");
				return;

			} else {
				// The page did not come, so the next load asks for it again.
				offsetText = String.valueOf(Integer.parseInt(offsetText.trim()) - pageSize);
				// 关闭刷新指示
				refreshGridView.onRefreshComplete();
			}
		}

	}

}
