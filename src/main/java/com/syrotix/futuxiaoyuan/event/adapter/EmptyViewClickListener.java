/*
 * Click listener with an empty body. EventAdapter sets it on each row's forward container, so taps
 * there do nothing.
 */
package com.syrotix.futuxiaoyuan.event.adapter;

import android.view.View;

/**
 * 适配View点击空实现
 */
final class EmptyViewClickListener implements View.OnClickListener{

	final EventAdapter adapter;

	EmptyViewClickListener(EventAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 点击事件--空实现
	 */
	@Override
	public final void onClick(View v) {

	}
}
