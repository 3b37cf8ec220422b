/*
 * Shows a pull-to-refresh grid of ranked videos with a player above it, and a header showing the
 * chosen item's praise count, collect count, play count and summary. onCreate builds the views and
 * helpers, registers for replies under baseUrl and asks for the first page. Every reply returns
 * through onResponse, keyed by a type string: it parses pages into items, fills the header through
 * showItem, and posts 202 to messageHandler to redraw the grid. Grid taps come back through
 * onResult, and the praise and collect buttons send actions or, with no user id, open
 * LoginActivity. needReload, isFirstLoad, currentIndex and currentStart are shared state that
 * choose showItem's branch and the next page offset.
 */
package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.GridItemAdapter;
import com.syrotix.futuxiaoyuan.home.feed.ResultListener;
import com.syrotix.futuxiaoyuan.home.feed.RetryListener;
import com.syrotix.futuxiaoyuan.home.model.GridItem;
import com.syrotix.futuxiaoyuan.home.model.PlayVideoVo;
import com.syrotix.futuxiaoyuan.home.request.ResourceListParser;
import com.syrotix.futuxiaoyuan.home.request.VideoListRequest;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.util.AppInitializer;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.CommonVideoView;

import io.vov.vitamio.Vitamio;

import java.util.ArrayList;

/**
 * 上榜视频的视频模块
 */
public class SBSPDetailsSPActivity extends BaseActivity implements
		View.OnClickListener, RequestCallback, RetryListener, ResultListener,
		PullCallback {

	private TextView titleText;
	private TextView countText;
	
	private PullToRefreshGridView refreshGrid;//视频列表
	private GridView gridView;//当前列表
	private GridItemAdapter adapter;//列表适配器
	/**
	 * The list the adapter shows and currentIndex points into; a page-1 reply replaces it with a
	 * new list, and a load-more reply appends to it.
	 */
	ArrayList items;//资源列表
	/**
	 * Holds only the latest load-more page until its entries are copied into items.
	 */
	private ArrayList loadedItems;//加载的资源
	private VideoListRequest pageLoader;//列表请求器
	private ResourceListParser listParser;//列表解析者

	private ResourceAction actionService;//点赞、收藏等操作
	private ImageLoader imageLoader;//图片加载器

	private String title;//标题
	private String coverUrl;
	private String resClass;
	private String subClass;
	private String userId;
	private String resId;
	private String resType;
	/**
	 * isPraised and isFavorited are set by the type "2" and "3" replies; they decide whether a
	 * successful praise or collect reply counts up or down.
	 */
	private boolean isPraised = false;//是否点过赞
	private boolean isFavorited = false;//是否收藏过
	
	/** 当前选中条目, 从0开始 */
	private int currentIndex = 0;
	private boolean returnFromLogin = false;//是否由登录界面跳转过来
	
	private String baseUrl;
	/**
	 * Start offset sent with every list request, kept as text: onRefresh resets it to startIndex,
	 * onLoadMore adds pageSize, and a failed load-more subtracts it again.
	 */
	private String currentStart;//开始值
	private String pageSizeText;//每页数量
	private static int startIndex = 0;//开始值
	private static int pageSize = 10;//每页条数
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	ImageView coverImage;//封面
	private boolean isFirstLoad;//是否首次加载
	
	private LinearLayout playLayout;//播放按钮
	private LinearLayout praiseLayout;//点赞按钮
	private LinearLayout collectLayout;//收藏按钮
	private ImageView playIcon;//播放图标
	private ImageView praiseIcon;//点赞图标
	private ImageView collectIcon;//收藏图标
	private TextView subtitleText;//收藏数
	private TextView descText;//文本描述
	
	/**
	 * Set by onRefresh and by a return from login; the next showItem takes its first branch once
	 * and clears it.
	 */
	private boolean needReload = false;
	private PlayVideoVo videoPathProvider;//视频路径提供者
	CommonVideoView videoView;//视频播放控件
	
	// 202 refreshes the grid; 122, posted once the cover is loading, sets it and closes the dialog.
	private Handler messageHandler = new SBSPDetailsSPHandler(this);

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Vitamio.isInitialized(getApplicationContext());
		// Must run before the lines below touch refreshGrid, videoView or the button layouts.
		initViews();
		
		title = StringUtil.nullToEmpty(getIntent().getStringExtra("title"));//标题
		coverUrl = StringUtil.nullToEmpty(getIntent().getStringExtra("preimgurl"));//封面图
		resClass = StringUtil.nullToEmpty(getIntent().getStringExtra("resclass"));//资源类型
		subClass = StringUtil.nullToEmpty(getIntent().getStringExtra("subclass"));//副类型
		userId = StringUtil.nullToEmpty(helper.getUserId());//用户id
		// Stays empty until showItem picks an item, so a praise or collect tap before the first
		// list reply sends an empty id.
		resId = "";//资源id
		resType = "1";//资源类型
		refreshGrid.setOnRefreshListener(this);
		
		coverImage = new ImageView(this);
		imageLoader = new ImageLoader(this);
		pageLoader = new VideoListRequest(this);
		listParser = new ResourceListParser();
		actionService = new ResourceAction(this);
		
		// Hands this activity, as RequestCallback, to the base class; replies arrive in onResponse
		// below.
		setCallback(this);
		
		
		videoPathProvider = new PlayVideoVo();

		items = new ArrayList();
		loadedItems = new ArrayList();
		gridView = (GridView) refreshGrid.getRefreshableView();
		adapter = new GridItemAdapter(this, items);
		adapter.setListener(this);
		gridView.setAdapter(adapter);
		
		//点赞、播放、收藏按钮
		praiseLayout.setOnClickListener(this);
		playLayout.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		
		// Names this screen for registerResponse and is sent with every request.
		baseUrl = ActivityNames.sbspDetailsSpActivity;
		currentStart = startIndex + "";
		pageSizeText = pageSize + "";
		prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// 注册回调接口.
		videoView.setPlaybackListener(this);
		registerResponse(baseUrl);

		// Stays up until the first list reply: a failed reply dismisses it here, while a
		// successful one leaves it to showItem.
		dialog.show();
		items.clear();
		System.out.println("上榜视频参数="+resClass+ "    "+subClass);
		// The "1" tag makes the reply arrive in onResponse with type "1", which replaces items and
		// calls showItem(-1).
		pageLoader.requestVideos(baseUrl, "1", resClass, subClass, currentStart,
				pageSizeText);
		
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    // setIntent lets later getIntent calls see the new extras; initViews inflates the layout
	    // again and rebinds every view field.
	    setIntent(intent);
	    initViews();
	}

	/**
	 * Inflates the layout and binds the view fields; the listeners set in onCreate attach to the
	 * views bound here.
	 */
	private void initViews() {
		setContentView(R.layout.activity_home_video);
		videoView=(CommonVideoView )findViewById(R.id.videoView);
		refreshGrid = (PullToRefreshGridView) this
				.findViewById(R.id.grd_home_list);
		descText = (TextView) this.findViewById(R.id.home_description);
		countText = (TextView) this.findViewById(R.id.txt_video_count);
		playIcon = (ImageView) this.findViewById(R.id.img_play_icon);
		playLayout = (LinearLayout) this.findViewById(R.id.ll_play_layout);
		titleText = (TextView) this.findViewById(R.id.txt_video_title);
		praiseIcon = (ImageView) this.findViewById(R.id.img_praise_icon);
		praiseLayout = (LinearLayout) this.findViewById(R.id.ll_praise_layout);
		subtitleText = (TextView) this.findViewById(R.id.txt_favoris);
		collectIcon = (ImageView) this.findViewById(R.id.img_favoris_icon);
		collectLayout = (LinearLayout) this
				.findViewById(R.id.ll_favoris_layout);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// judge the orientation
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			//全屏幕
			videoView.setFullScreen();
		} else {
			//窗口播放
			videoView.setWindowed();
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			System.out.println("切换界面了有进来吗");
			// Pairs with registerResponse(baseUrl) in onCreate; any exception is caught so
			// teardown continues.
			unregisterResponse();
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		//赞
		case R.id.ll_praise_layout:
			// With no user id the tap opens login and sets returnFromLogin, so onResume reloads
			// the user and queries the item's state.
			if (StringUtil.isEmpty(userId)) {
				Intent intent = new Intent(this, LoginActivity.class);
				intent.putExtra("flagtype", "1");
				returnFromLogin = true;
				startActivity(intent);
			} else {
				System.out.println("点赞传递参数：resid="+resId+"  userid="+userId+"   restype="+resType);
				// The "4" tag makes onResponse toggle the praise count and icon when the reply
				// succeeds.
				actionService.likeResource(baseUrl, "4", resId, userId, resType);
			}
			break;
		//藏
		case R.id.ll_favoris_layout:
			if (StringUtil.isEmpty(userId)) {
				Intent intent = new Intent(this, LoginActivity.class);
				intent.putExtra("flagtype", "1");
				returnFromLogin = true;
				startActivity(intent);
			} else {
				System.out.println("收藏传递参数：resid="+resId+"  userid="+userId+"   restype="+resType);
				// The "5" tag drives the collect toggle in onResponse.
				actionService.collectResource(baseUrl, "5", resId, userId, resType);
			}
			break;
		// The play count's button plays the current item's video from the start.
		case R.id.ll_play_layout:
			videoView.playVideo(((GridItem) items.get(currentIndex)).getResUrl());
			break;
		}
	}

	/**
	 * Runs for message 202; it passes the adapter the current items object, which may be a new
	 * list after a page-1 reply, then redraws and ends the pull animation.
	 */
	public final void refreshGridData() {
		
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
		refreshGrid.onRefreshComplete();
		
	}

	/**
	 * Sends through messageHandler, so the grid update runs on that handler's thread; info travels
	 * in obj.
	 */
	public final void postMessage(String info, int what) {
		final Message message = Message.obtain();
		message.obj = info;
		message.what = what;
		messageHandler.sendMessage(message);
	}
	
	/**
	 * 显示指定条目; index 为 -1 时表示首次加载第一条
	 */
	private void showItem(int index) {
		// Example: the first list reply calls showItem(-1), giving isFirstLoad true and index 0; a
		// grid tap passes its index and isFirstLoad becomes false. The header and video are
		// cleared first, so an empty list leaves blank texts and a "0" play count.
		isFirstLoad = false;
		if (index == -1) {
			isFirstLoad = true;
			index = 0;
		}
		currentIndex = index;
		titleText.setText("");
		subtitleText.setText("");
		countText.setText("0");
		descText.setText("");
		videoView.setVideoUrl("");
		String str = "刷新时候的参数="+needReload;
		System.out.println(str);
		// After a refresh or a return from login, this branch updates the texts, resType, resId,
		// the video and the status queries; the cover is left as it was.
		if (needReload) {
			if (items != null && items.size() > 0) {
				titleText.setText(StringUtil.displayText(((GridItem) items
						.get(index)).getZans()));
				subtitleText.setText(StringUtil.displayText(((GridItem) items
						.get(index)).getCollection()));
				countText.setText(StringUtil.displayText(((GridItem) items
						.get(index)).getPlayCount()));
				resType = StringUtil.displayText(((GridItem) items.get(index))
						.getResType());
				descText.setText(StringUtil.displayText(((GridItem) items
						.get(index)).getSummary()));
				resId = (((GridItem) items.get(index)).getResId());
				videoView.setVideoUrl(((GridItem) items.get(index)).getResUrl());
				queryPraiseAndCollect();
			
			}
			needReload = false;
		}else{
		// Normal path: resets the player background, then fills the header from the item at index.
		videoView.videoView.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.color.video_background));
		if (items != null && items.size() > 0) {
			titleText.setText(StringUtil.displayText(((GridItem) items.get(index)).getZans()));
			subtitleText.setText(StringUtil.displayText(((GridItem) items.get(index)).getCollection()));
			countText.setText(StringUtil.displayText(((GridItem) items.get(index)).getPlayCount()));
			resType = StringUtil.displayText(((GridItem) items.get(index)).getResType());
			descText.setText(StringUtil.displayText(((GridItem) items.get(index)).getSummary()));
			
				resId = (((GridItem) items.get(index)).getResId());
				// 加载图片
				if (isFirstLoad) {
					if (!StringUtil.isEmpty(((GridItem) items.get(index)).getPreImgUrl())) {
						imageLoader.display(((GridItem) items.get(index)).getPreImgUrl(),coverImage);
						new SBSPDetailsSPLoadThread(this).start();
					} else {
						// Without a cover no 122 comes to close the loading dialog.
						dialog.dismiss();
					}
					
					// The first load sets windowed mode and the URL but starts no playback;
					// playback begins through onResult or the play button.
					videoView.setWindowed();
					System.out.println("视频的路径="+videoPathProvider.getResurl());
					if (!StringUtil.isEmpty(((GridItem) items.get(index)).getResUrl())) {
						
						videoView.setVideoUrl(((GridItem) items.get(index)).getResUrl());
						
					}
				} else {
					// Any later selection sends a "6" action with the item's class fields; its
					// reply passes the shown play count to StringUtil.increment.
					actionService.recommendResource(baseUrl, "6", resId,
							userId, "2", ((GridItem) items.get(index))
									.getResClass(), ((GridItem) items
									.get(index)).getSubClass(),
							((GridItem) items.get(index)).getResType());
				}

				// Re-queries for the new resId so the icons match the shown item.
				queryPraiseAndCollect();
			}
		}
	}

	/**
	 * Does nothing without a user id, so guests keep the icons' last state; the replies come back
	 * as types "2" and "3".
	 */
	private void queryPraiseAndCollect() {
		if (!StringUtil.isEmpty(userId)) {
			// 查询点赞状态
			actionService.unlikeResource(baseUrl, "2", resId, userId);
			// 查询收藏状态
			actionService.uncollectResource(baseUrl, "3", resId,
					userId);
		}
	}

	@Override
	public void onResume() {
		AppInitializer.log("onResume");
		super.onResume();
		// Set only when the user left for LoginActivity. needReload makes the next showItem
		// leave the cover as it was.
		if (returnFromLogin) {
			// Builds a fresh UserSession so the user id is read again after LoginActivity.
			helper = new UserSession(this);
			userId = StringUtil.nullToEmpty(helper.getUserId());
			returnFromLogin = false;
			needReload = true;
			// The shown item's state, now that the user is known.
			queryPraiseAndCollect();
		}
		// Pairs with pausePlayback in onPause.
		videoView.resumePlayback();
		System.out.println("上榜视频视频播放调用onResume？");
	}

	@Override
	public void onPause() {
		AppInitializer.log("onPause");
		videoView.pausePlayback();
		System.out.println("上榜视频视频播放调用onPause？");
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
				AppInitializer.log("onPause");
				finish();
	             System.gc();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public final void onRetry() {
		// Acts only after a first load; it resends the "6" action for the item at position 0 with
		// the current resId.
		if (isFirstLoad) {
			actionService.recommendResource(baseUrl, "6", resId, userId, "2",
					((GridItem) items.get(0)).getResClass(),
					((GridItem) items.get(0)).getSubClass(),
					((GridItem) items.get(0)).getResType());
		}
	}

	@Override
	public final void onRefresh() {
		// Worked path: items is cleared, the start goes back to "0" and needReload is set. The
		// type "1" reply then calls showItem(-1) into its first branch, which leaves the cover and
		// dialog alone, sends no "6" action and clears needReload.
		items.clear();
		currentStart = startIndex + "";
		needReload = true;
		pageLoader.requestVideos(baseUrl, "1", resClass, subClass, currentStart,
				pageSizeText);
	}

	@Override
	public final void onLoadMore() {
		// Example: "0" becomes "10" with pageSize 10; the "-1" tag routes the reply to the append
		// branch.
		currentStart = (Integer.parseInt(currentStart.trim()) + pageSize) + "";
		try {
			loadedItems.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		pageLoader.requestVideos(baseUrl, "-1", resClass, subClass, currentStart,
				pageSizeText);
	}

	@Override
	public final void onResult(int index, String url) {
		// A non-negative index makes showItem send the play-count action unless needReload is set;
		// the url then starts playing.
		showItem(index);
		videoView.playVideo(url);
	}
	
	/**
	 * 请求返回的处理, type 如下:
	 * 列表(1), 加载更多(-1),
	 * QUERY_POSITION_ZAN(2), 
	 * QUERY_POSITION_SHOUCANG(3), 
	 * ZAN(4), 
	 * SHOUCANG(5),
	 * JIFEN(6),
	 */
	@Override
	public final void onResponse(String data, String str, String type) {
		System.out.println("有返回值上榜视频详情页List么="+type+"       "+data+"   "+str+"    ");
		// In every branch, only data equal to "2" changes state; other replies fall to the else
		// parts or are ignored.
		if (type.equals("1")) {
			if (data.equals("2")) {
				// The new list object reaches the adapter when message 202 is handled below.
				items = ResourceListParser.parseResourceList(str);
				System.out.println("处理后的值="+items.toString());
				showItem(-1);
			}else {
				// A failed list reply blanks the header, closes the dialog and ends the pull; 202
				// is still posted.
				titleText.setText("");
				subtitleText.setText("");
				countText.setText("");
				descText.setText("");
				videoView.setWindowed();
				dialog.dismiss();
				refreshGrid.onRefreshComplete();
				}
			postMessage("", 202);
		} else if (type.equals("2")) {
			if (data.equals("2")) {
					// A str of "true" selects the icon and sets the flag the next type "4" reply
					// toggles from.
					if (str.equals("true")) {
						setImageRes(praiseIcon, R.drawable.like_selected);
						isPraised = true;
					} else {
						setImageRes(praiseIcon, R.drawable.like_normal);
						isPraised = false;
					}
			}
	    }else if (type.equals("3")) {
			if (data.equals("2")) {
					if (str.equals("true")) {
						setImageRes(collectIcon, R.drawable.favoris_selected);
						isFavorited = true;
					} else {
						setImageRes(collectIcon, R.drawable.favoris_normal);
						isFavorited = false;
					}
			}
		}  else if (type.equals("4")) {
			if (data.equals("2")) {
					// The header text and the current item's title are changed together. Nothing
					// changes when the text is empty or a refresh has emptied the list.
					String curr = titleText.getText().toString().trim();
					if (!StringUtil.nullToEmpty(curr).equals("") && currentIndex < items.size()) {
						if (!isPraised) {
							((GridItem) items.get(currentIndex)).setZans(StringUtil.increment(curr));
							titleText.setText(StringUtil.increment(curr));
							setImageRes(praiseIcon,
									R.drawable.like_selected);
							isPraised = !isPraised;
							showToast(getStringRes(R.string.home_praise_success));
						} else {
							((GridItem) items.get(currentIndex)).setZans(StringUtil.decrement(curr));
							titleText.setText(StringUtil.decrement(curr));
							setImageRes(praiseIcon,
									R.drawable.like_normal);
							isPraised = !isPraised;
							showToast(getStringRes(R.string.home_unpraise_success));
						}
					}
			}
		} else if (type.equals("5")) {
			if (data.equals("2")) {
					// Same toggle as praise, applied to the collect count and to the current
					// item's collection value.
					String curr = subtitleText.getText().toString().trim();
					if (!StringUtil.nullToEmpty(curr).equals("") && currentIndex < items.size()) {
						if (!isFavorited) {
							subtitleText.setText(StringUtil.increment(curr));
							((GridItem) items.get(currentIndex)).setCollection(StringUtil.increment(curr));
							setImageRes(collectIcon,
									R.drawable.favoris_selected);
							isFavorited = !isFavorited;
							showToast(getStringRes(R.string.home_favoris_success));
						} else {
							subtitleText.setText(StringUtil.decrement(curr));
							((GridItem) items.get(currentIndex)).setCollection(StringUtil.decrement(curr));
							setImageRes(collectIcon,
									R.drawable.favoris_normal);
							isFavorited = !isFavorited;
							showToast(getStringRes(R.string.home_unfavoris_success));
						}
					}
			}
		} else if (type.equals("6")) {
			if (data.equals("2")) {
					// An empty play count text is left unchanged.
					String curr = countText.getText().toString().trim();
					if (!StringUtil.nullToEmpty(curr).equals("")) {
						countText.setText(StringUtil.increment(curr));
					}
			}
		} else if (type.equals("-1")) {
			if (data.equals("2")) {
				// Adds the new page to the end of items; a failed reply moves the start back and
				// ends the pull.
				loadedItems = ResourceListParser.parseResourceList(str);
				int size = loadedItems.size();
				for (int i = 0; i < size; i++) {
					items.add((GridItem) loadedItems.get(i));
				}
				postMessage("", 202);
			}else {
				// The page did not come, so the next load asks for it again.
				currentStart = (Integer.parseInt(currentStart.trim()) - pageSize) + "";
				refreshGrid.onRefreshComplete();
				}
		}
	}

}
