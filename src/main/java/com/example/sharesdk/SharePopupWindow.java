/*
 * Shows a full-width sheet of share targets and performs the share. The caller sets the action
 * listener, calls initShareParams, then calls showShareWindow and finally shows the popup itself.
 * The two listener classes read context, platformActionListener and shareParams from this object
 * only when a cell or the cancel button is tapped. PLATFORMS, ICONS and TITLES are parallel
 * arrays, so index i names, draws and labels the same platform.
 */
package com.example.sharesdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A popup at the bottom of the screen that lists the share platforms; a tap hands the model to
 * ShareSDK on that platform, whose outcome goes to the PlatformActionListener.
 */
public class SharePopupWindow extends PopupWindow {
	/**
	 * Must keep the same length and order as ICONS and TITLES, because a tap's grid position is
	 * used as an index here and the grid is built by walking all three arrays together.
	 */
	static final String[] PLATFORMS = { "Wechat", "WechatMoments", "SinaWeibo", "QQ", "QZone", "ShortMessage" };
	private static final int[] ICONS = { R.drawable.sns_weixin_icon, R.drawable.sns_weixin_timeline_icon,
			R.drawable.sns_sina_icon, R.drawable.sns_qqfriends_icon, R.drawable.sns_qzone_icon,
			R.drawable.short_message_nor };
	private static final int[] TITLES = { R.string.wechat, R.string.wechatmoments, R.string.sinaweibo,
			R.string.qq, R.string.qzone, R.string.shortmessage };
	final Context context;
	/**
	 * Both fields are read when a cell is tapped, not when the grid is built, so initShareParams
	 * and setPlatformActionListener can be called before or after showShareWindow as long as they
	 * come before the first tap.
	 */
	PlatformActionListener platformActionListener;
	Platform.ShareParams shareParams;

	public SharePopupWindow(Context context) {
		super(context);
		this.context = context;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.platformActionListener = listener;
	}

	public void initShareParams(ShareModel model) {
		// A fresh params object on each call, so a second model replaces every field of the first
		// instead of merging with it.
		shareParams = new Platform.ShareParams();
		shareParams.title = model.getTitle();
		shareParams.text = model.getText();
		shareParams.url = model.getUrl();
		shareParams.imageUrl = model.getImageUrl();
	}

	/** Builds the platform grid; the caller then shows the popup where it wants it. */
	public void showShareWindow() {
		View view = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
		GridView grid = (GridView) view.findViewById(R.id.share_gridview);
		// One map per platform whose keys "icon" and "title" must match the from array given to
		// the SimpleAdapter below.
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < PLATFORMS.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("icon", ICONS[i]);
			item.put("title", context.getString(TITLES[i]));
			items.add(item);
		}
		grid.setAdapter(new SimpleAdapter(context, items, R.layout.share_item, new String[] { "icon", "title" },
				new int[] { R.id.share_icon, R.id.share_title }));
		grid.setOnItemClickListener(new ShareItemClickListener(this));
		view.findViewById(R.id.btn_cancel).setOnClickListener(new ShareCancelListener(this));
		setContentView(view);
		// Match-parent width with wrap-content height makes the sheet span the screen and grow
		// only as tall as the grid and cancel button need.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.PopupAnimation);
	}
}
