/*
 * Class home screen: it fetches the carousel ads through the shared response channel, shows either
 * the school-choice layout or the logged-in layout depending on the session, and routes each entry
 * tile to its screen. onCreate registers this activity as the callback for the classActivity
 * channel and sends the ad request. The reply reaches onResponse, which parses it into adList and
 * passes it to loadAdvertisements to rebuild the carousel. onResume and onPause start and stop the
 * carousel, and onResume also rereads the session after a login started from this screen. Two back
 * presses within two seconds quit the app.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.requests.AdParser;
import com.syrotix.futuxiaoyuan.classes.requests.AdRequest;
import com.syrotix.futuxiaoyuan.live.AdItem;
import com.syrotix.futuxiaoyuan.live.CycleItemListener;
import com.syrotix.futuxiaoyuan.live.ImageCycleView;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.NetworkUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;

import java.util.ArrayList;

public class ClassActivity extends BaseActivity implements View.OnClickListener,
		RequestCallback
{
	private Handler handler = new ClassHandler(this);
	/**
	 * Raw list of AdVo objects; each successful ad reply replaces it rather than adding to it.
	 */
	private ArrayList adList = new ArrayList();
	private LinearLayout schoolLayout;
	private LinearLayout loggedInLayout;
	private ImageCycleView imageCycleView;
	private TextView userNameText;
	private String schoolId;
	private LinearLayout xyxwEntry;
	private LinearLayout jrkcEntry;
	private LinearLayout jrspEntry;
	private LinearLayout jtzyEntry;
	private LinearLayout bbjzEntry;
	private LinearLayout jyhdEntry;
	private LinearLayout parkEntry;
	private AdRequest adLoader;
	private AdParser adParser;
	private String classId;
	/**
	 * Raised just before the login screen opens so that the next onResume builds a new session and
	 * rereads the school id; onResume clears it once that is done.
	 */
	private boolean needReload = false;
	private TextView messageText;
	private View errorView;
	/**
	 * AdItem list handed to the carousel; it is rebuilt from adList on every ad reply.
	 */
	private ArrayList imageItems = new ArrayList();
	private CycleItemListener imageClickListener = new ClassItemListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class);
		schoolLayout = (LinearLayout) findViewById(R.id.class_layout_school);
		loggedInLayout = (LinearLayout) findViewById(R.id.class_layout_loggedin);
		imageCycleView = (ImageCycleView) findViewById(R.id.imagecycle);
		userNameText = (TextView) findViewById(R.id.class_text_username);
		xyxwEntry = (LinearLayout) findViewById(R.id.class_layout_xyxw);
		jrkcEntry = (LinearLayout) findViewById(R.id.class_layout_jrkc);
		jrspEntry = (LinearLayout) findViewById(R.id.class_layout_jrsp);
		jtzyEntry = (LinearLayout) findViewById(R.id.class_layout_jtzy);
		bbjzEntry = (LinearLayout) findViewById(R.id.class_layout_bbjz);
		jyhdEntry = (LinearLayout) findViewById(R.id.class_layout_jyhd);
		parkEntry = (LinearLayout) findViewById(R.id.class_layout_park);

		messageText = (TextView) findViewById(R.id.text_error_message);
		errorView = findViewById(R.id.error_layout);
		errorView.setVisibility(View.GONE);
		schoolLayout.setVisibility(View.VISIBLE);
		loggedInLayout.setVisibility(View.GONE);
		adLoader = new AdRequest(this);
		adParser = new AdParser();

		classId = ActivityNames.classActivity;
		// Registers this activity for replies on the classId channel before the ad request is
		// sent; onResponse dismisses the dialog shown next.
		setCallback(this);
		registerResponse(classId);
		// The progress dialog stays up until onResponse receives errorCode "1" or "5"; any other
		// code leaves it showing.
		dialog.show();
		adList.clear();
		adLoader.requestAds(classId);
		System.out.println("班级界面有运行到这里吗");
		userNameText.setText(StringUtil.nullToEmpty(helper.getUserName()));
		schoolLayout.setOnClickListener(this);
		xyxwEntry.setOnClickListener(this);
		jrkcEntry.setOnClickListener(this);
		jrspEntry.setOnClickListener(this);
		jtzyEntry.setOnClickListener(this);
		bbjzEntry.setOnClickListener(this);
		jyhdEntry.setOnClickListener(this);
		parkEntry.setOnClickListener(this);
		// onClick uses this value to choose between login and school search, and onResume rereads
		// it after a login.
		schoolId = StringUtil.nullToEmpty(helper.getSchoolId());

	}

	private void loadAdvertisements()
	{
		System.out.println("服务器数据广告=" + adList.toString());
		// Clearing first keeps a repeated reply from stacking duplicate slides; an empty adList
		// leaves the carousel with no items.
		imageItems.clear();
		for (int k = 0; k < adList.size(); k++)
		{
			AdVo adVo = (AdVo) adList.get(k);
			AdItem data = new AdItem();
			data.setImageUrl(adVo.getImgUrl());
			data.setAdUrl(adVo.getAdUrl());
			imageItems.add(data);
		}
		// Each slide carries only the image URL and the target URL; taps on slides go to
		// imageClickListener.
		imageCycleView.setItems(imageItems, imageClickListener);
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.class_layout_school:
				// An empty school id sends the user to log in first, with flagtype "1"; any other
				// value opens the school search.
				if (StringUtil.isEmpty(schoolId))
				{
					Intent intent = new Intent(this, LoginActivity.class);
					intent.putExtra("flagtype", "1");
					needReload = true;
					startActivity(intent);
				}
				else
				{
					Intent intent = new Intent(this, SchoolSearchActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.class_layout_xyxw:
				startActivity(new Intent(this, XYXWActivity.class));
				break;
			case R.id.class_layout_jrkc:
				startActivity(new Intent(this, JRKCActivity.class));
				break;
			case R.id.class_layout_jrsp:
				startActivity(new Intent(this, JRSPActivity.class));
				break;
			case R.id.class_layout_jtzy:
				startActivity(new Intent(this, JTZYActivity.class));
				break;
			case R.id.class_layout_bbjz:
				startActivity(new Intent(this, BBJZActivity.class));
				break;
			case R.id.class_layout_jyhd:
				startActivity(new Intent(this, JYHDActivity.class));
				break;
			case R.id.class_layout_park:
				startActivity(new Intent(this, IntelligentParkActivity.class));
				break;
			default:
				break;
		}
	}

	public void onResume()
	{
		super.onResume();
		if (needReload)
		{
			// A new UserSession replaces helper so that values written while the login screen was
			// open are read again.
			helper = new UserSession(ClassActivity.this);
			schoolId = StringUtil.nullToEmpty(helper.getSchoolId());
			needReload = false;
		}
		// When logged in, the class layout replaces the school prompt; in both cases the carousel
		// stays visible and resumes cycling below.
		if (helper.isLoggedIn())
		{
			userNameText.setText(StringUtil.nullToEmpty(helper.getUserName()));
			schoolLayout.setVisibility(View.GONE);
			loggedInLayout.setVisibility(View.VISIBLE);
			imageCycleView.setVisibility(View.VISIBLE);
		}
		else
		{
			schoolLayout.setVisibility(View.VISIBLE);
			loggedInLayout.setVisibility(View.GONE);
			imageCycleView.setVisibility(View.VISIBLE);
		}
		imageCycleView.startCycle();
	}

	protected void onPause()
	{
		super.onPause();

		// The carousel stops here and restarts in onResume, so it does not cycle while the screen
		// is hidden.
		imageCycleView.stopCycle();
	}

	protected void onDestroy()
	{
		super.onDestroy();
		// Unregistering is guarded so that an exception there still lets the carousel be stopped
		// afterwards.
		try
		{
			System.out.println("切换界面了有进来吗");
			unregisterResponse();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		imageCycleView.stopCycle();
	}

	public final void onResponse(String action, String data, String errorCode)
	{
		System.out.println("校园主类接收到的值List么=" + errorCode + "       " + action
				+ "   " + data + "    ");
		// With errorCode "1", action "2" carries ad data; any other action shows the error panel,
		// with the text chosen by network state first and then by whether action is "1".
		if (errorCode.equals("1"))
		{
			if (action.equals("2"))
			{
				adList = AdParser.parseAds(data);
				loadAdvertisements();
			}
			else
			{
				if (NetworkUtil.isNetworkAvailable(this))
				{
					if (action.equals("1"))
					{
						messageText
								.setText(getStringRes(R.string.error_result_empty));
					}
					else
					{
						messageText
								.setText(getStringRes(R.string.error_result_fail));
					}
				}
				else
				{
					messageText.setText(getStringRes(R.string.error_network));
				}

				errorView.setVisibility(View.VISIBLE);
			}
			dialog.dismiss();
		}
		else if (errorCode.equals("5"))
		{
			// errorCode "5" with action "2" marks the session logged out and opens the school
			// search; the dialog is dismissed either way.
			if (action.equals("2"))
			{
				helper.setLoggedIn(false);
				Intent intent = new Intent(this, SchoolSearchActivity.class);
				startActivity(intent);
			}
			dialog.dismiss();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = false;
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				result = true;
				// A first press, or one more than 2000 ms after the last recorded press, only
				// shows the exit hint and records lastBackPress; a second press within 2000 ms,
				// for example after 1500 ms, exits the whole app. Back is always consumed by
				// returning true.
				if (System.currentTimeMillis() - lastBackPress > 2000)
				{
					Toast.makeText(this, R.string.app_exit_message,
							Toast.LENGTH_SHORT).show();
					lastBackPress = System.currentTimeMillis();
				}
				else
				{
					activityManager.exitApp();
				}
				break;
			default:
				result = super.onKeyDown(keyCode, event);
				break;
		}
		return result;
	}
}
