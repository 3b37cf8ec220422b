/*
 * Closes the activity it was built with when the view it listens on is tapped; it holds nothing
 * else.
 */
package com.syrotix.futuxiaoyuan.my;

import android.view.View;

/**
 * 关于我们页面返回键的点击监听
 */
final class FinishClickListener implements View.OnClickListener {

	/**
	 * 所属的页面
	 */
	final AboutUsActivity activity;

	/**
	 * @param activity 点击后要关闭的页面
	 */
	FinishClickListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		
		// 关闭页面
		activity.finish();
	}
}
