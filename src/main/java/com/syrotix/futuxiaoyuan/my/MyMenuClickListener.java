/*
 * Handles taps on MyActivity's menu rows. Rows that need an account compare loginStatus with "1".
 * When logged in, they open the matching screen with the user fields it needs as extras; otherwise
 * they open LoginActivity, except clear-cache, which shows a toast instead.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;

final class MyMenuClickListener implements View.OnClickListener {

	final MyActivity activity;

	MyMenuClickListener(MyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_clear_cache_layout:
			// Any loginStatus other than "1" counts as logged out. Clear cache never redirects to
			// login; it only shows the unlogin prompt.
			if (activity.loginStatus.equals("1")) {
				MyActivity.showClearCacheDialog(activity);
			} else {
				Toast.makeText(activity.getApplicationContext(),
						R.string.unlogin_promp, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.my_play_records_layout:
			if (activity.loginStatus.equals("1")) {
				// Play records, topics, collection and feedback each pass "userid". The topics
				// screen also receives "username" and "headimgurl".
				Intent intent = new Intent();
				intent.putExtra("userid", activity.userId);
				intent.setClass(activity, MyPlayRecordsActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		case R.id.my_topic_layout:
			if (activity.loginStatus.equals("1")) {
				Intent intent = new Intent();
				intent.putExtra("userid", activity.userId);
				intent.putExtra("username", activity.userName);
				intent.putExtra("headimgurl", activity.headImgUrl);
				intent.setClass(activity, MyTopicActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		case R.id.my_collection_layout:
			if (activity.loginStatus.equals("1")) {
				Intent intent = new Intent();
				intent.putExtra("userid", activity.userId);
				intent.setClass(activity, MyCollectionActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		case R.id.my_feedback_layout:
			if (activity.loginStatus.equals("1")) {
				Intent intent = new Intent();
				intent.putExtra("userid", activity.userId);
				intent.setClass(activity, DeefBackActivty.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		// About and logout run in either login state, with no loginStatus check.
		case R.id.my_about_layout:
			Intent intent = new Intent();
			intent.setClass(activity, AboutUsActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.my_logout_layout:
			MyActivity.showLogoutDialog(activity);
			break;
		// Both the header and profile rows open the editor with the full user record, including
		// password, class, school and user type. Unlike the other rows, both branches also finish
		// MyActivity, so this instance leaves the back stack.
		case R.id.my_header_layout:
		case R.id.my_profile_layout:
			if (activity.loginStatus.equals("1")) {
				Intent intent1 = new Intent();
				intent1.putExtra("userid", activity.userId);
				intent1.putExtra("username", activity.userName);
				intent1.putExtra("sex", activity.sex);
				intent1.putExtra("headimgurl", activity.headImgUrl);
				intent1.putExtra("password", activity.password);
				intent1.putExtra("classid", activity.classId);
				intent1.putExtra("schoolid", activity.schoolId);
				intent1.putExtra("usertype", activity.userType);
				intent1.setClass(activity, EditPersonalInfoActivity.class);
				activity.startActivity(intent1);
				activity.finish();
			} else {
				Intent intent1 = new Intent();
				intent1.setClass(activity, LoginActivity.class);
				activity.startActivity(intent1);
				activity.finish();
			}
			break;
		}
	}
}
