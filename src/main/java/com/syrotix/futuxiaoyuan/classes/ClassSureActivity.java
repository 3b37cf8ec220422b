/*
 * Class home screen filled with fixed sample content. It builds three AdVo entries by hand, each
 * with show time "3", and starts the ADCarouselView on them in state "0". It then sets a fixed
 * class title. Each of the seven entry tiles opens its screen through onClick. Nothing is fetched
 * from the network and no session value is read.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.view.ADCarouselView;

import java.util.ArrayList;

public class ClassSureActivity extends BaseActivity implements View.OnClickListener
{
	private Handler handler = new ClassSureHandler(this);
	private LinearLayout schoolLayout;
	private ADCarouselView carousel;
	private TextView titleText;
	private LinearLayout xyxwEntry;
	private LinearLayout jrkcEntry;
	private LinearLayout jrspEntry;
	private LinearLayout jtzyEntry;
	private LinearLayout bbjzEntry;
	private LinearLayout jyhdEntry;
	private LinearLayout parkEntry;
	/**
	 * Holds only the three hand-built ads; it goes to the carousel once and is not changed later.
	 */
	private ArrayList adList = new ArrayList();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sure);
		schoolLayout = (LinearLayout) findViewById(R.id.class_layout_loggedin);
		carousel = (ADCarouselView) findViewById(R.id.imagecycle);
		titleText = (TextView) findViewById(R.id.class_text_username);
		xyxwEntry = (LinearLayout) findViewById(R.id.class_layout_xyxw);
		jrkcEntry = (LinearLayout) findViewById(R.id.class_layout_jrkc);
		jrspEntry = (LinearLayout) findViewById(R.id.class_layout_jrsp);
		jtzyEntry = (LinearLayout) findViewById(R.id.class_layout_jtzy);
		bbjzEntry = (LinearLayout) findViewById(R.id.class_layout_bbjz);
		jyhdEntry = (LinearLayout) findViewById(R.id.class_layout_jyhd);
		parkEntry = (LinearLayout) findViewById(R.id.class_layout_park);
		
		AdVo advo =new AdVo("1那些穿上军装的韩国欧巴 一个帅过一个1","1那些穿上军装的韩国欧巴1","http://ads.example:11000/res/ad/487d60c94e6eb6e33363b80e03ff4958.jpg");
		advo.setShowTime("3");
		adList.add(advo);
		AdVo advo2 =new AdVo("2那些穿上军装的韩国欧巴 一个帅过一个2","2那些穿上军装的韩国欧巴2","http://ads.example:11000/res/ad/47a6669fa235299c6ec5769bd4f65339.jpg");
		advo2.setShowTime("3");
		adList.add(advo2);
		AdVo advo3 =new AdVo("3那些穿上军装的韩国欧巴 一个帅过一个3","3那些穿上军装的韩国欧巴3","http://ads.example:11000/res/ad/c64bf150779f30c637a9408cc7453bf9.jpg");
		advo3.setShowTime("3");
		adList.add(advo3);
		// The list and the state are set before startCarousel is called.
		carousel.setAdList(adList);
		carousel.setState("0");
		carousel.startCarousel();
		// Fixed title text; ClassActivity reads the user name from the session instead.
		titleText.setText("大白一年级二班");
		xyxwEntry.setOnClickListener(this);
		jrkcEntry.setOnClickListener(this);
		jrspEntry.setOnClickListener(this);
		jtzyEntry.setOnClickListener(this);
		bbjzEntry.setOnClickListener(this);
		jyhdEntry.setOnClickListener(this);
		parkEntry.setOnClickListener(this);
	}

	protected void onDestroy()
	{
		super.onDestroy();
	}

	public void onClick(View v)
	{
		// Each tile id maps to one activity, which is started without extras; other ids are
		// ignored.
		switch (v.getId())
		{
			case R.id.class_layout_school:
				Intent intent = new Intent(this, SchoolSearchActivity.class);
				startActivity(intent);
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

}
