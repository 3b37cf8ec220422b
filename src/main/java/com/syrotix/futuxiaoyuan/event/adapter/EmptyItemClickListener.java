/*
 * Click listener that ignores every click. EventAdapter sets it on each row's like container, so
 * taps there have no effect.
 */
package com.syrotix.futuxiaoyuan.event.adapter;

import android.view.View;

/**
 * Item点击空实现
 */
final class EmptyItemClickListener implements View.OnClickListener{

	final EventAdapter adapter;

	EmptyItemClickListener(EventAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
	}
}
