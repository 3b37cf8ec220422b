/*
 * Shows a list of videos in a pull-to-refresh grid above a video player, with view, like, collect
 * and share counts for the selected item. onCreate requests the first page, and every result comes
 * back through onResponse, where the responseType string names the request: "1" first page, "-1"
 * next page, "2" and "3" like and collect state, "4" and "5" like and collect toggles, "6"
 * recommend. Both first-page branches and a next-page result with data post message 202 to
 * messageHandler, and selectItem fills the counts, ids and video for the entry at currentIndex.
 * Like and collect clicks without a user id open the login screen, and onResume reloads the user
 * when it returns.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.HomeListAdapter;
import com.syrotix.futuxiaoyuan.home.feed.ResultListener;
import com.syrotix.futuxiaoyuan.home.feed.RetryListener;
import com.syrotix.futuxiaoyuan.home.model.PlayVideoVo;
import com.syrotix.futuxiaoyuan.home.model.YEKPDeatailsSPVo;
import com.syrotix.futuxiaoyuan.home.request.SpecialListParser;
import com.syrotix.futuxiaoyuan.home.request.VideoListRequester;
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
 * Acts as its own click, request, retry, result and pull callback, so every asynchronous answer is
 * handled against the view fields held here.
 */
public class YEKPDetailsSPActivity extends BaseActivity implements View.OnClickListener,RequestCallback,RetryListener,ResultListener,PullCallback
{
	private TextView viewCountView, praiseCountView, collectCountView, shareCountView;
    private PullToRefreshGridView refreshGrid;
    private TextView summaryView;
    private LinearLayout collectLayout, praiseLayout, shareLayout;
	private RelativeLayout videoContainer;
    private ImageView collectIcon, praiseIcon, shareIcon, expandButton;
	private boolean summaryExpanded = false;
	/**
	 * Like and collect state of the shown item, set by the "2" and "3" responses and flipped by
	 * the "4" and "5" responses; it decides whether a toggle adds to or subtracts from the count.
	 */
	private boolean isPraised = false, isCollected = false;
	/**
	 * Holds YEKPDeatailsSPVo entries, since every read casts to that type; a first-page result
	 * replaces it and next-page results append to it.
	 */
	ArrayList items;
    /**
     * Static paging constants: the first page starts at offset 0 and each page moves the offset by
     * 10, giving offsets "0", "10", "20".
     */
    private static int initialOffset = 0, pageSize = 10;
	private ArrayList moreItems;
	private String categoryId;
	ImageView previewImage;
	private VideoListRequester listPresenter;
	private SpecialListParser dataParser;
	private ResourceAction interactionPresenter;
    /**
     * Kept as strings because they go straight to requestVideoList; onLoadMore parses offset back
     * to an int to step it.
     */
    private String offset, limit;
    private String articleTitle, articleSummary, previewImageUrl, resourceType, resourceId;
	private String resourceClass, subClass, userId;
	/**
	 * Index into items of the shown entry, set only in selectItem and checked against items.size()
	 * before a toggle response writes to that entry.
	 */
	private int currentIndex = 0;
	private GridView gridView;
	private HomeListAdapter gridAdapter;
	CommonVideoView videoView;

	/**
	 * True only when selectItem was called with -1, the first entry after a list load; onRetry
	 * sends a recommend request only in that case.
	 */
	private boolean isVideoMode;
	private boolean needsReload = false;
	/**
	 * Set when a like or collect click opens the login screen, so the next onResume reloads the
	 * user id.
	 */
	private boolean isResume = false;
	private ImageLoader imageLoader;

	private PlayVideoVo videoPathProvider;
	SharedPreferences userPrefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Vitamio.isInitialized(getApplicationContext());
		// Must run before the listener and adapter setup below, because it binds every view field
		// they use.
		initViews();
		articleTitle = StringUtil.nullToEmpty(getIntent().getStringExtra("title"));
		articleSummary = StringUtil.nullToEmpty(getIntent().getStringExtra("summary"));
		previewImageUrl = StringUtil.nullToEmpty(getIntent().getStringExtra("preimgurl"));
		resourceClass = StringUtil.nullToEmpty(getIntent().getStringExtra("resclass"));
		subClass = StringUtil.nullToEmpty(getIntent().getStringExtra("subclass"));
		userId = StringUtil.nullToEmpty(helper.getUserId());
		resourceId = "";
		resourceType = "1";
		// Registers this activity for pull-to-refresh callbacks: onRefresh and onLoadMore.
		refreshGrid.setOnRefreshListener(this);
		expandButton.setOnClickListener(this);
		previewImage = new ImageView(this);
		imageLoader = new ImageLoader(this);
		listPresenter = new VideoListRequester(this);
		dataParser = new SpecialListParser();
		interactionPresenter = new ResourceAction(this);
		setCallback(this);
		items = new ArrayList();
		moreItems = new ArrayList();
		videoPathProvider = new PlayVideoVo();
		gridView = (GridView) refreshGrid.getRefreshableView();
		gridAdapter = new HomeListAdapter(this, items);
		gridAdapter.setCallback(this);
		gridView.setAdapter(gridAdapter);
		praiseLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		// categoryId is both the key given to registerResponse and the first argument of every
		// request, which ties the responses to this screen.
		categoryId = ActivityNames.yekpspActivity;
		offset = initialOffset + "";
		limit = pageSize + "";
		summaryView.setText(articleSummary);
		userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);
		prefsEditor = userPrefs.edit();
		videoView.setPlaybackListener(this);
		registerResponse(categoryId);
		// In onResponse this dialog is dismissed by the first-page branch without data.
		dialog.show();
		items.clear();
		
		// First page: responseType "1", offset "0", limit "10".
		listPresenter.requestVideoList(categoryId, "1", resourceClass, subClass, offset, limit);
		
		ViewGroup.LayoutParams window = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Keeps getIntent() current for later reads; initViews then sets the layout again and
		// rebinds every view field.
		setIntent(intent);
		initViews();
	}

	private void initViews()
	{
		// Rebinds all view fields; listeners and the adapter are attached in onCreate, after this
		// call.
		setContentView(R.layout.video_content_activity_layout);
		videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        videoView = (CommonVideoView) findViewById(R.id.video_player);
		refreshGrid = (PullToRefreshGridView) findViewById(R.id.refresh_grid);
		viewCountView = (TextView) findViewById(R.id.view_count);
		summaryView = (TextView) findViewById(R.id.article_summary);
		expandButton = (ImageView) findViewById(R.id.arrow_ico);
		collectCountView = (TextView) findViewById(R.id.collect_count);
		collectIcon = (ImageView) findViewById(R.id.collect_ico);
		collectLayout = (LinearLayout) findViewById(R.id.collect_layout);
		praiseCountView = (TextView) findViewById(R.id.praise_count);
		praiseIcon = (ImageView) findViewById(R.id.praise_ico);
		praiseLayout = (LinearLayout) findViewById(R.id.praise_layout);

		shareCountView = (TextView) findViewById(R.id.share_count);
		shareIcon = (ImageView) findViewById(R.id.share_ico);
		shareLayout = (LinearLayout) findViewById(R.id.share_layout);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Landscape puts the player into full screen, and any other orientation returns it to the
		// windowed size.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			videoView.setFullScreen();
		}
		else
		{
			videoView.setWindowed();
		}

	};

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		// Toggles the summary between 2 lines and up to 100 lines, and sets the arrow icon to
		// match.
		case R.id.arrow_ico:
			if (!summaryExpanded)
			{
				summaryView.setMaxLines(100);
				setImageRes(expandButton, R.drawable.ic_arrow_up);
				summaryExpanded = true;
			}
			else
			{
				summaryView.setMaxLines(2);
				setImageRes(expandButton, R.drawable.ic_arrow_down);
				summaryExpanded = false;
			}
			break;
		case R.id.praise_layout:
			// Without a user id the login screen opens instead, the like is not sent, and isResume
			// makes onResume pick up the new id.
			if (StringUtil.isEmpty(userId))
			{
				Intent loginIntent = new Intent(this, LoginActivity.class);
				loginIntent.putExtra("flagtype", "1");
				isResume = true;
				startActivity(loginIntent);
			}
			else
			{
				System.out.println("点赞传递参数：resid=" + resourceId + "  userid=" + userId + "   restype=" + resourceType);
				// The result comes back as responseType "4", and onResponse toggles the like
				// count.
				interactionPresenter.likeResource(categoryId, "4", resourceId, userId, resourceType);
			}
			break;
		case R.id.collect_layout:
			if (StringUtil.isEmpty(userId))
			{
				Intent loginIntent = new Intent(this, LoginActivity.class);
				loginIntent.putExtra("flagtype", "1");
				isResume = true;
				startActivity(loginIntent);
			}
			else
			{
				System.out.println("收藏传递参数：resid=" + resourceId + "  userid=" + userId + "   restype=" + resourceType);
				// The result comes back as responseType "5", and onResponse toggles the collect
				// count.
				interactionPresenter.collectResource(categoryId, "5", resourceId, userId, resourceType);
			}
			break;
		}
	}

	@Override
	public void onLoadMore()
	{
		// Advances one page before the request, so "10" becomes "20"; a "-1" response without data
		// subtracts pageSize again.
		offset = (Integer.parseInt(offset.trim()) + pageSize) + "";
		try
		{
			moreItems.clear();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// responseType "-1" makes onResponse append this page rather than replace items.
		listPresenter.requestVideoList(categoryId, "-1", resourceClass, subClass,offset, limit);
	}

	@Override
	public void onRefresh()
	{
		// Clears the list and restarts at offset 0; needsReload makes the following selectItem(-1)
		// take its reload branch.
		items.clear();
		offset = initialOffset + "";
		needsReload = true;
		listPresenter.requestVideoList(categoryId, "1", resourceClass, subClass,offset, limit);
	}

	@Override
	public final void onRetry()
	{
		// Runs only after a list load selected the first entry; the recommend request takes its
		// classes and type from items.get(0) and uses the current resourceId.
		if (isVideoMode)
		{
			interactionPresenter.recommendResource(categoryId, "6", resourceId, userId, "2",
					((YEKPDeatailsSPVo) items.get(0)).getResclass(),
					((YEKPDeatailsSPVo) items.get(0)).getSubclass(),
					((YEKPDeatailsSPVo) items.get(0)).getRestype());
		}
	}

	@Override
	public final void onResult(int resultCode, String resourceUri)
	{
		// resultCode is the grid position to show; selectItem refreshes counts, ids and state for
		// it before the URI is played.
		selectItem(resultCode);
		videoView.playVideo(resourceUri);
	}

	@Override
	public final void onResponse(String requestType, String responseValue, String responseType)
	{
		System.out.println("有返回值育儿科普视频List么=" + responseType + "       " + requestType + "   " + responseValue
				+ "    ");
		// responseType names the request, as passed to each request call, and requestType "2"
		// selects the branch that carries data.
		if (responseType.equals("1"))
		{
			if (requestType.equals("2"))
			{
				// Replaces items with a new list from the parser, then selects the first entry in
				// video mode.
				items = SpecialListParser.parseSpecials(responseValue);
				System.out.println("处理后的值=" + items.toString());
				selectItem(-1);
			}
			else
			{
				// Without data the counts are blanked, the player is windowed, the pull indicator
				// stops and the loading dialog closes.
				praiseCountView.setText("");
				collectCountView.setText("");
				shareCountView.setText("");
				viewCountView.setText("");
				videoView.setWindowed();
				refreshGrid.onRefreshComplete();
				dialog.dismiss();
			}
			// Posted for both first-page branches.
			postMessage("", 202);
		}
		else if (responseType.equals("2"))
		{
			if (requestType.equals("2"))
			{
				// The state response is the string "true" for liked, and any other value shows the
				// unliked icon.
				if (responseValue.equals("true"))
				{
					setImageRes(praiseIcon, (R.drawable.ic_heart_selected));
					isPraised = true;
				}
				else
				{
					setImageRes(praiseIcon, (R.drawable.ic_heart_unselected));
					isPraised = false;
				}
			}
		}
		else if (responseType.equals("3"))
		{
			if (requestType.equals("2"))
			{
				if (responseValue.equals("true"))
				{
					setImageRes(collectIcon, (R.drawable.ic_collect_selected));
					isCollected = true;
				}
				else
				{
					setImageRes(collectIcon, (R.drawable.ic_collect_unselected));
					isCollected = false;
				}
			}
		}
		else if (responseType.equals("4"))
		{
			if (requestType.equals("2"))
			{
				// The toggle is applied only when the count text is non-empty and the item is still
				// listed, so a blank count (empty list or cleared by selectItem) or a list emptied
				// by a refresh gives no change and no toast.
				String tmp = praiseCountView.getText().toString().trim();
				if (!StringUtil.nullToEmpty(tmp).equals("") && currentIndex < items.size())
				{
					if (!isPraised)
					{
						praiseCountView.setText(StringUtil.increaseCount(tmp));
						((YEKPDeatailsSPVo) items.get(currentIndex)).setZans(StringUtil.increaseCount(tmp));
						setImageRes(praiseIcon, (R.drawable.ic_heart_selected));
						isPraised = !isPraised;
						showToast(getStringRes( R.string.praise_success));
					}
					else
					{
						praiseCountView.setText(StringUtil.decreaseCount(tmp));
						((YEKPDeatailsSPVo) items.get(currentIndex)).setZans(StringUtil.decreaseCount(tmp));
						setImageRes(praiseIcon, (R.drawable.ic_heart_unselected));
						// Same result as a plain flip: both branches leave isPraised inverted.
						isPraised = !isPraised ? true : false;
						showToast(getStringRes( R.string.praise_cancel_success));

					}
				}
			}
		}
		else if (responseType.equals("5"))
		{
			if (requestType.equals("2"))
			{
				String tmp = collectCountView.getText().toString().trim();

				if (!StringUtil.nullToEmpty(tmp).equals("") && currentIndex < items.size())
				{
					if (!isCollected)
					{
						collectCountView.setText(StringUtil.increaseCount(tmp));
						((YEKPDeatailsSPVo) items.get(currentIndex)).setCollection(StringUtil.increaseCount(tmp));
						setImageRes(collectIcon, (R.drawable.ic_collect_selected));
						isCollected = !isCollected ? true : false;
						showToast(getStringRes(R.string.collect_success));
					}
					else
					{
						collectCountView.setText(StringUtil.decreaseCount(tmp));
						((YEKPDeatailsSPVo) items.get(currentIndex)).setCollection(StringUtil.decreaseCount(tmp));
						setImageRes(collectIcon, (R.drawable.ic_collect_unselected));
						isCollected = !isCollected ? true : false;
						showToast(getStringRes( R.string.collect_cancel_success));
					}
				}
			}
		}
		else if (responseType.equals("6"))
		{
			if (requestType.equals("2"))
			{
				String tmp = shareCountView.getText().toString().trim();
				// Blank share count text means no entry is shown, so nothing is added.
				if (!StringUtil.nullToEmpty(tmp).equals(""))
				{
					shareCountView.setText(StringUtil.increaseCount(tmp));
				}
			}
		}
		else if (responseType.equals("-1"))
		{
			if (requestType.equals("2"))
			{
				// The next page's entries are appended one by one to the existing items before the
				// handler message is posted.
				moreItems = SpecialListParser.parseSpecials(responseValue);
				for (int i = 0; i < moreItems.size(); i++)
					items.add(moreItems.get(i));
				postMessage("", 202);
			}
			else
			{
				// A failed next-page load moves the offset back and stops the pull indicator.
				offset = (Integer.parseInt(offset.trim()) - pageSize) + "";
				refreshGrid.onRefreshComplete();
			}
		}
	}

	public final void updateList()
	{
		System.out.println("刷新没用吗="+items.size());
		// Hands the current items object to the adapter, so it gets the list even after onResponse
		// replaced it with a new one.
		gridAdapter.setItems(items);
		gridAdapter.notifyDataSetChanged();
		refreshGrid.onRefreshComplete();
	}

	/**
	 * Messages from postMessage go to this handler, which is built with a reference to this
	 * activity.
	 */
	private Handler messageHandler = new YEKPDetailsSPHandler(this);

	public final void postMessage(String resultMessage, int messageType)
	{
		// Message.obtain takes a pooled message; obj carries the text and what the type, such as
		// 202 after a list load.
		Message message = Message.obtain();
		message.obj = resultMessage;
		message.what = messageType;
		messageHandler.sendMessage(message);
	}

	// -1 selects the first item and prepares its video for playback
	private void selectItem(int currentIndex)
	{
		// Counts, view count and video URL are cleared first, so an empty items list leaves them
		// blank.
		isVideoMode = false;
		if (currentIndex == -1)
		{
			isVideoMode = true;
			currentIndex = 0;
		}
		this.currentIndex = currentIndex;
		praiseCountView.setText("");
		collectCountView.setText("");
		shareCountView.setText("");
		viewCountView.setText("");
		videoView.setVideoUrl("");
		// Set by onRefresh and by onResume after login. This branch refreshes counts,
		// resourceType, resourceId, the video and the like and collect state, but sends no
		// recommend request and loads no cover. The flag is consumed here.
		if (needsReload)
		{
			if (items != null && items.size() > 0)
			{
				praiseCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getZans()));
				collectCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getCollection()));
				shareCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getShareCount()));
				resourceType = StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getRestype());
				viewCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getPlays()));
				resourceId = ((YEKPDeatailsSPVo) items.get(currentIndex)).getResid();
				videoView.setVideoUrl(((YEKPDeatailsSPVo) items.get(currentIndex)).getResurl());
				queryPraiseAndCollect();
			}
			// Reset even when items is empty, so only one selectItem call takes this branch.
			needsReload = false;
		}
		else
		{
			// Sets the loading background on the inner video view while the new entry is prepared.
			videoView.videoView.setBackgroundDrawable(getBaseContext().getResources().getDrawable(
					R.drawable.loading_bg_img));

			if (items != null && items.size() > 0)
			{
				praiseCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getZans()));
				collectCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getCollection()));
				shareCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getShareCount()));
				resourceType = StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getRestype());
				viewCountView.setText(StringUtil.formatValue(((YEKPDeatailsSPVo) items.get(currentIndex)).getPlays()));
				resourceId = ((YEKPDeatailsSPVo) items.get(currentIndex)).getResid();
				// Video mode (index -1) loads the cover into previewImage, starts StartupThread
				// and sets the entry's URL on the player without playing it; a grid tap instead
				// sends a recommend request, and onResult plays the URI.
				if (isVideoMode)
				{
					if (!StringUtil.isEmpty(((YEKPDeatailsSPVo) items.get(currentIndex)).getPreimgurl()))
					{
						imageLoader.loadImage(((YEKPDeatailsSPVo) items.get(currentIndex)).getPreimgurl(), previewImage);
						new StartupThread(this).start();
					}
					videoView.setWindowed();
					System.out.println("视频的路径=" + videoPathProvider.getResurl());
					if (!StringUtil.isEmpty(((YEKPDeatailsSPVo) items.get(currentIndex)).getResurl()))
					{
						videoView.setVideoUrl(((YEKPDeatailsSPVo) items.get(currentIndex)).getResurl());
					}
				}
				else
				{
					// Its "6" response with data adds one to the share count text.
					interactionPresenter.recommendResource(categoryId, "6", resourceId, userId, "2",
							((YEKPDeatailsSPVo) items.get(currentIndex)).getResclass(),
							((YEKPDeatailsSPVo) items.get(currentIndex)).getSubclass(),
							((YEKPDeatailsSPVo) items.get(currentIndex)).getRestype());
				}
				queryPraiseAndCollect();
			}
		}
	}

	private void queryPraiseAndCollect()
	{
		// Queries like and collect state only for a known user; the answers arrive as responseType
		// "2" and "3".
		if (!StringUtil.isEmpty(userId))
		{
			interactionPresenter.unlikeResource(categoryId, "2", resourceId, userId);
			interactionPresenter.uncollectResource(categoryId, "3", resourceId, userId);
		}
	}

	@Override
	public void onResume()
	{
		AppInitializer.log("onResume");
		super.onResume();
		System.out.println("育儿科普视频刷新的参数是isRefresh=" + isResume);
		if (isResume)
		{
			// A new UserSession re-reads the user id after the login screen returns.
			helper = new UserSession(this);
			userId = StringUtil.nullToEmpty(helper.getUserId());
			isResume = false;
			needsReload = true;
			// The shown item's state, now that the user is known.
			queryPraiseAndCollect();
		}

		// Resumes the player on every resume, paired with pausePlayback in onPause.
		videoView.resumePlayback();
	}

	

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
			try
			{
				System.out.println("切换界面了有进来吗");
				// Stops response delivery to this activity; an exception here is printed and not
				// rethrown.
				unregisterResponse();
				System.gc();
					
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
	}
	

		@Override
		public void onPause()
		{
			AppInitializer.log("onPause");
			// Playback is paused before the superclass handles the pause.
			videoView.pausePlayback();
			super.onPause();
		}

		

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean isReturn;
		// Back finishes the activity directly and returns true, so the default back handling does
		// not run.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			AppInitializer.log("onPause");
			finish();
			System.gc();
			return true;
		}
		else
		{
			isReturn = super.onKeyDown(keyCode, event);
		}
		return isReturn;
	}


	
}
