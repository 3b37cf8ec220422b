/*
 * Builds the main screen as five tabs, each launching its own activity, from three parallel tables
 * of activities, icons and titles; the middle tab has an empty title and only shows a camera
 * image. TabChangeListener shares tabHost, titleView and currentTab with this activity to bounce a
 * selection of that empty tab back and to update the header, while the separate more button opens
 * the live screen. The launching intent's "status" extra picks the first tab shown.
 */
package com.syrotix.futuxiaoyuan.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseTabActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.ClassActivity;
import com.syrotix.futuxiaoyuan.event.EventActivity;
import com.syrotix.futuxiaoyuan.home.HomeActivity;
import com.syrotix.futuxiaoyuan.my.MyActivity;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.update.UpdateChecker;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class BottomMenuActivity extends BaseTabActivity implements View.OnClickListener {
	private LayoutInflater inflater;
	/**
	 * The loop in onCreate indexes tabIcons and tabTitles by the same position, so all three
	 * tables must keep the same length and order.
	 */
	private Class[] tabActivities = {
			HomeActivity.class, 
			ClassActivity.class,
			HomeActivity.class, 
			EventActivity.class, 
			MyActivity.class
		};
	// 每个栏目对应的icon
	private int[] tabIcons = {
        R.drawable.home, 
        R.drawable.class_,
        R.color.camera, 
        R.drawable.activity, 
        R.drawable.my
		};
	
	/**
	 * Last selected real tab; TabChangeListener writes it and restores it when the empty tab is
	 * picked, and onResume checks it for the classes tab.
	 */
	int currentTab;
	public TabHost tabHost; 
	TitleView titleView;
	private ImageView moreButton;
	private ArrayList tabTitles;
	private TabWidget tabWidget;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parent_activity);
		
		ActivityUtil.addActivity(this);
		UpdateChecker.getInstance().checkUpdate(this);
		
		this.inflater = LayoutInflater.from(this);
		
		tabHost = getTabHost();
		tabHost.clearAllTabs();
		 
		tabWidget = tabHost.getTabWidget();
		moreButton = (ImageView) findViewById(R.id.parent_more);
		titleView = (TitleView) findViewById(R.id.parent_title);
		titleView.backButton.setVisibility(View.GONE);
		titleView.actionText.setText(getStringRes(R.string.main_tabTitle_home));
		titleView.subtitleText.setOnClickListener(this);
		this.currentTab = 0;
		tabWidget.setBackgroundResource(R.color.bottomline);
		 	
		//每个栏目对应的title
		ArrayList<String> TEACHER_BOTTOM_MENU_TITLES = new ArrayList<String>();
		TEACHER_BOTTOM_MENU_TITLES.add(getStringRes(R.string.main_tabTitle_home));
        TEACHER_BOTTOM_MENU_TITLES.add(getStringRes(R.string.main_tabTitle_classes));
        // Titles also become tab tags, so this empty title is what TabChangeListener treats as not
        // selectable.
        TEACHER_BOTTOM_MENU_TITLES.add("");
        TEACHER_BOTTOM_MENU_TITLES.add(getStringRes(R.string.main_tabTitle_event));
        TEACHER_BOTTOM_MENU_TITLES.add(getStringRes(R.string.main_tabTitle_me));
        tabTitles = TEACHER_BOTTOM_MENU_TITLES;
	

        int length = tabActivities.length;
		for(int i = 0; i < length; i++){
			Intent intent = new Intent(this, tabActivities[i]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			LinearLayout tab = (LinearLayout)getLayoutInflater().inflate(R.layout.bottom_menu_tab, null);
			((TextView)tab.findViewById(R.id.bottomMenuTitle)).setText((CharSequence) tabTitles.get(i));
			if(i==0){
				((TextView)tab.findViewById(R.id.bottomMenuTitle)).setTextColor(getResources().getColorStateList(R.color.bottom_menu_textcolor));		}
			// The middle image takes a color resource as its drawable and is made non-clickable
			// and non-focusable so it does not consume touches on its indicator.
			if(i==2){
				ImageView imageView = (ImageView)tab.findViewById(R.id.parent_more);
				imageView.setImageDrawable(getBaseContext().getResources().getDrawable(tabIcons[i]));
				imageView.setClickable(false);
				imageView.setFocusable(false);
			}else {
				((ImageView)tab.findViewById(R.id.parent_more)).setImageDrawable(getBaseContext().getResources().getDrawable(tabIcons[i]));
			}
			tabHost.addTab(tabHost.newTabSpec((String) tabTitles.get(i)).setIndicator(tab).setContent(intent));
		}
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		Bundle extras = getIntent().getExtras();
		String status = "";
		// Status "10" opens the last tab (index 4) and any other value, including a missing one,
		// opens tab 0; with no extras no tab is chosen here.
		if(extras != null){
			status = extras.getString("status") != null ? extras.getString("status") : "";
			if(status.equals("10")){
				tabHost.setCurrentTab(4);
				
			}else {
				tabHost.setCurrentTab(0);
			}
		}
		moreButton.setOnClickListener(new BottomMenuClickListener(this));
		
	}
	
	public void onResume(){
		super.onResume();
		System.out.println("子tab刷新，这边有进来吗");
		// The class-switch subtitle appears only on the classes tab (index 1) when the helper
		// allows switching, and is hidden otherwise.
		if(helper.canSwitchClass() && this.currentTab == 1){
			titleView.subtitleText.setVisibility(View.VISIBLE);
			titleView.subtitleText.setText(getStringRes(R.string.main_classSwitch));
		}else {
			titleView.subtitleText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
			
		case R.id.headerSubtitle:
			System.out.println("监听更换班级按钮事件");
			// Asks for a class switch by broadcasting on the fixed prefix plus the class
			// activity's name, with returnFlag "2", an empty returnStr and classnoINFStr "5".
			Intent i = new Intent();
	        i.setAction("futu.httpRequestThread." + ActivityNames.classActivity);
	        String returnStr = "";
	        String returnFlag = "2";
	        i.putExtra("returnFlag", returnFlag);
	        i.putExtra("returnStr", returnStr);
	        String classnoINFStr = "5";
	        i.putExtra("classnoINFStr", classnoINFStr);
	        sendBroadcast(i);
			break;
		}
	}
	
	protected void onActivityResult(int requestCode,int resultCode,Intent data)
	{
	 switch(resultCode)
	 {
	   case RESULT_OK: 
		   Bundle bundle = data.getExtras();
	       String ListenB = bundle.getString("ListenB");   
	       break;
	   default:
		   break;
	 }
	}
}
