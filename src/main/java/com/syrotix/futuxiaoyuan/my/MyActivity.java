/*
 * Drives the personal menu screen. onCreate binds every menu row to its own MyMenuClickListener,
 * shows the combined size of the internal and external cache folders in a readable unit, and reads
 * the last login from the userInfo preferences. A logged-in user (loginStatus "1") gets a
 * UserInfoThread started; otherwise the screen shows the click-to-login state. The static helpers
 * build the clear-cache and logout confirmations, and onKeyDown exits the app on a second back
 * press within two seconds.
 */
package com.syrotix.futuxiaoyuan.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.adapter.CacheUtil;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.math.BigDecimal;

/**
 * 点击 【我的】跳转的页面
 */
public class MyActivity extends BaseActivity {

	/**
	 * These package-visible strings hold server replies and the fields taken from them; nothing in
	 * onCreate sets them.
	 */
	String responseJson;
	String messageJson;
	String resultText;
	String userName;
	String sex;
	String headImgUrl;
	// The user info that request "38" returns, and its fields.
	String userInfoJson;
	String classId;
	String level;
	String schoolId;
	String userType;
	String clearResponse;
	String logoutResponse;

	/**
	 * 头部布局
	 */
	private LinearLayout headerLayout;

	/**
	 * 个人资料
	 */
	private RelativeLayout profileLayout;

	/**
	 * 我的收藏
	 */
	private RelativeLayout collectionLayout;

	/**
	 * 我的播放记录
	 */
	private RelativeLayout playRecordsLayout;

	/**
	 * 我的主题帖子
	 */
	private RelativeLayout topicLayout;

	/**
	 * 关于我们
	 */
	private RelativeLayout aboutLayout;

	/**
	 * 意见反馈
	 */
	private RelativeLayout feedbackLayout;

	/**
	 * 注销
	 */
	private RelativeLayout logoutLayout;

	/**
	 * 用户头像
	 */
	CircleImageView avatarImage;

	/**
	 * 显示用户信息的TextView
	 */
	TextView loginHintText;

	/**
	 * 未登录时隐藏
	 */
	private TextView loginPromptText;

	/**
	 * 缓存的大小
	 */
	TextView cacheSizeText;

	/**
	 * 用户id
	 */
	public String userId;

	/**
	 * 用户密码
	 */
	public String password;

	/**
	 * 用户登录状态
	 */
	public String loginStatus;

	/**
	 * 图片加载器
	 */
	public ImageLoader imageLoader;

	/**
	 * 分割线
	 */
	View menuDivider;

	/**
	 * 用户信息 Handler
	 */
	Handler handler = new UserInfoHandler(MyActivity.this);

	/**
	 * 存放用户信息的 SharedPreferences
	 */
	public SharedPreferences userPrefs;

	/**
	 * A public Shared Preferences editor object used to edit and commit user
	 * preference changes.
	 */
	public SharedPreferences.Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my);
		imageLoader = new ImageLoader(getBaseContext());
		headerLayout = (LinearLayout) findViewById(R.id.my_header_layout);
		profileLayout = (RelativeLayout) findViewById(R.id.my_profile_layout);
		collectionLayout = (RelativeLayout) findViewById(R.id.my_collection_layout);
		playRecordsLayout = (RelativeLayout) findViewById(R.id.my_play_records_layout);
		topicLayout = (RelativeLayout) findViewById(R.id.my_topic_layout);
		aboutLayout = (RelativeLayout) findViewById(R.id.my_about_layout);
		feedbackLayout = (RelativeLayout) findViewById(R.id.my_feedback_layout);
		logoutLayout = (RelativeLayout) findViewById(R.id.my_logout_layout);
		cacheSizeText = (TextView) findViewById(R.id.my_cache_size);
		loginHintText = (TextView) findViewById(R.id.my_login_hint);
		avatarImage = (CircleImageView) findViewById(R.id.my_header_avatar_view);
		loginPromptText = (TextView) findViewById(R.id.my_login_prompt);
		menuDivider = findViewById(R.id.my_menu_divider);

		// 给控件加监听事件
		headerLayout.setOnClickListener(new MyMenuClickListener(MyActivity.this));
		profileLayout.setOnClickListener(new MyMenuClickListener(
				MyActivity.this));
		collectionLayout.setOnClickListener(new MyMenuClickListener(
				MyActivity.this));
		playRecordsLayout.setOnClickListener(new MyMenuClickListener(
				MyActivity.this));
		topicLayout.setOnClickListener(new MyMenuClickListener(MyActivity.this));
		aboutLayout.setOnClickListener(new MyMenuClickListener(MyActivity.this));
		feedbackLayout
				.setOnClickListener(new MyMenuClickListener(MyActivity.this));
		logoutLayout.setOnClickListener(new MyMenuClickListener(
				MyActivity.this));
		findViewById(R.id.my_clear_cache_layout).setOnClickListener(new MyMenuClickListener(MyActivity.this));

		// A failure while sizing the cache only skips the size label; the rest of onCreate still
		// runs.
		try {
			// 计算内部和外部缓存目录的总大小
			Context applicationContext = getApplicationContext();
			double ss = CacheUtil.getFolderSize(applicationContext
					.getCacheDir());
			// The external cache is added only while storage is mounted, since getExternalCacheDir
			// has no folder to return otherwise.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				ss += CacheUtil.getFolderSize(applicationContext
						.getExternalCacheDir());
			}
			double sum = ss;
			String sValue = null;
			// Each step divides by 1024 and stops at the first unit where the next quotient is
			// below 1. For 1536 bytes, sp = 1.5 and sp1 ≈ 0.0015 < 1, so the label is 1.50KB.
			// Under 1024 bytes the raw double is printed, as in 512.0Byte.
			double sp = sum / 1024;
			if (sp < 1) {
				sValue = String.valueOf(sum);
				sValue += "Byte";
			} else {
				double sp1 = sp / 1024;
				if (sp1 < 1) {
					// Going through Double.toString rounds the printed decimal form, half up to
					// two places.
					BigDecimal bg = new BigDecimal(Double.toString(sp));
					sValue = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
							.toPlainString() + "KB";
				} else {
					double sp2 = sp1 / 1024;
					if (sp2 < 1) {
						BigDecimal bg = new BigDecimal(Double.toString(sp1));
						sValue = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
								.toPlainString() + "MB";
					} else {
						double sp3 = sp2 / 1024;
						if (sp3 < 1) {
							BigDecimal bg = new BigDecimal(Double.toString(sp2));
							sValue = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
									.toPlainString() + "GB";
						} else {
							// Here the double is passed straight to BigDecimal, so its exact
							// binary value is what gets rounded.
							BigDecimal bg = new BigDecimal(sp3);
							sValue = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
									.toPlainString() + "TB";
						}
					}
				}
			}
			cacheSizeText.setText(sValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 读取最近一次的登录信息
		userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);

		// Missing keys default to the empty string, so the equals check below never meets null and
		// an absent status counts as logged out.
		userId = userPrefs.getString("userid", "");
		password = userPrefs.getString("password", "");
		loginStatus = userPrefs.getString("loginStatus", "");

		if (loginStatus.equals("1")) {

			// User details load on a separate thread; onCreate returns without waiting for them.
			new UserInfoThread(MyActivity.this).start();

		} else {

			// Logged-out state: hide the prompt line, ask the user to log in and show the default
			// avatar.
			loginPromptText.setVisibility(View.GONE);
			loginHintText.setText(R.string.click_to_login);
			avatarImage.setBackgroundResource(R.drawable.avatar_bg_login);

		}
	}

	/**
	 * 显示清除缓存的确认对话框
	 */
	static void showClearCacheDialog(MyActivity activity) {
		// CancelClickListener is the negative button and ClearCacheClickListener the positive one;
		// both receive the activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.clear_cache_title);
		builder.setMessage(R.string.clear_cache_message);
		builder.setNegativeButton(R.string.dialog_negative_button, new CancelClickListener(activity));
		builder.setPositiveButton(R.string.dialog_positive_button, new ClearCacheClickListener(activity));
		builder.show();
	}

	/**
	 * 显示注销的确认对话框
	 */
	static void showLogoutDialog(MyActivity activity) {
		// Built the same way as the clear-cache dialog, with DismissClickListener for cancel and
		// LogoutClickListener to confirm.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.logout_title);
		builder.setMessage(R.string.logout_message);
		builder.setNegativeButton(R.string.dialog_negative_button, new DismissClickListener(activity));
		builder.setPositiveButton(R.string.dialog_positive_button, new LogoutClickListener(activity));
		builder.show();
	}

	/**
	 * 两秒内连续按下返回键则退出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		long now = System.currentTimeMillis();
		// 如果按下返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// lastBackPress holds the time of the last warned press. A press at 10,000 ms after
			// one at 9,000 ms is 1,000 ms apart, so the app finishes and exits; 2,500 ms apart
			// would show the toast again.
			if (now - lastBackPress > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				// The window restarts from this press, so presses spaced more than two seconds
				// apart keep showing the toast.
				lastBackPress = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			// Returning true consumes the back key, so super does not finish the activity on the
			// first press.
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
