/*
 * Shows the user's collections as four tabs: topics, resources, videos and image-text items.
 * onCreate builds the fragment list and the title array in the same order, one title per fragment,
 * and hands both to TabPagerController along with the tab container. It closes the screen if setup
 * reports failure. The user id from the userid extra is kept for getCollectionUserId.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.tabs.TabPagerController;

import java.util.ArrayList;

public class MyCollectionActivity extends FragmentActivity {

	private ArrayList fragments;

	private String[] tabTitles;

	private TabPagerController tabManager;

	private LinearLayout tabContainer;

	private String userId;

	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);

		fragments = new ArrayList();
		fragments.add(new CollectionTopicFragment());
		fragments.add(new CollectionResourceFragment());
		fragments.add(new VideoCollectionFragment());
		fragments.add(new ImageTextCollectionFragment());
		tabTitles = new String[] {getString(R.string.tab_title_collection_topic),
				getString(R.string.tab_title_collection_resource),
				getString(R.string.tab_title_collection_video),
				getString(R.string.tab_title_collection_image_text)
		};
		backButton = (ImageView) findViewById(R.id.collection_back_btn);
		backButton.setOnClickListener(new CollectionBackClickListener(MyCollectionActivity.this));
		
		Intent intent = getIntent();
		userId = intent.getStringExtra("userid");
		
		tabContainer = (LinearLayout) findViewById(R.id.tab_container);
		tabManager = new TabPagerController(getApplicationContext(), getSupportFragmentManager(), tabContainer);
        // When setup returns false the activity is finished; onCreate still returns normally.
        if (!tabManager.setup(fragments, tabTitles)) {
            finish();
        }
	}

	/**
	 * 获取用户id
	 * 
	 * @return 用户id
	 */
	public final String getCollectionUserId() {
		// Null if the launching intent had no userid extra.
		return userId;
	}
}
