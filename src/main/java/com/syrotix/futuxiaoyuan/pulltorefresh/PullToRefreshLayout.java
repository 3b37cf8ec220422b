/*
 * Measures each gesture from its down point to its up point. When the children are at that edge,
 * it tells the listener once and sets busy. busy is a single flag for both kinds, so every finish
 * method only clears it, and no further pull is reported until one is called. Nothing is drawn or
 * moved during the pull.
 */
package com.syrotix.futuxiaoyuan.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout around a list: a pull down past the top starts a refresh, a pull up past the
 * bottom starts a load of more rows. Each lasts until the screen calls one of the finish methods.
 */
public class PullToRefreshLayout extends LinearLayout {
	private PullToRefreshListener listener;
	private float downY;
	private boolean busy;
	private final int distance;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Four touch slops, so with an 8 px slop a pull has to exceed 32 px.
		distance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
	}

	public void setOnRefreshListener(PullToRefreshListener listener) {
		this.listener = listener;
	}

	public void setRefreshListener(PullToRefreshListener listener) {
		setOnRefreshListener(listener);
	}

	/** Whether no child can scroll further that way (-1 up, 1 down). */
	private boolean atEdge(int direction) {
		// With no children the loop is skipped, and any pull that is long enough counts as at the
		// edge.
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).canScrollVertically(direction)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && !busy) {
			// Positive means the finger moved down: down at 100 and up at 150 gives 50.
			float pulled = event.getY() - downY;
			if (pulled > distance && atEdge(-1)) {
				busy = true;
				listener.onRefresh(this);
			} else if (pulled < -distance && atEdge(1)) {
				busy = true;
				listener.onLoadMore(this);
			}
		}
		// The event is always passed on, so the children still scroll normally.
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Clears the same flag as loadMoreFinish, so either call unblocks both kinds of pull.
	 */
	public void refreshFinish() {
		busy = false;
	}

	public void refreshComplete() {
		refreshFinish();
	}

	public void finishRefresh() {
		refreshFinish();
	}

	public void loadMoreFinish() {
		busy = false;
	}

	public void loadMoreComplete() {
		loadMoreFinish();
	}

	public void finishLoadMore() {
		loadMoreFinish();
	}
}
