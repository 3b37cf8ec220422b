/*
 * Wraps a GridView built from the same attributes and inspects touches before passing them on.
 * Only the down point and the up point are compared, and nothing moves during the pull. One busy
 * flag, shared by refresh and load more, blocks any further callback until onRefreshComplete is
 * called.
 */
package com.syrotix.futuxiaoyuan.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * A grid that refreshes when pulled down past its top and loads more when pulled up past its
 * bottom. The screen ends either with onRefreshComplete().
 */
public class PullToRefreshGridView extends LinearLayout {
	private final GridView gridView;
	private PullCallback callback;
	private float downY;
	private boolean busy;
	private final int distance;

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gridView = new GridView(context, attrs);
		// NO_ID keeps the inner grid from taking the id the layout gave this view.
		gridView.setId(NO_ID);
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Four touch slops, so with an 8 px slop a pull has to exceed 32 px.
		distance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
	}

	public GridView getRefreshableView() {
		return gridView;
	}

	public void setOnRefreshListener(PullCallback callback) {
		this.callback = callback;
	}

	public void setPullCallback(PullCallback callback) {
		setOnRefreshListener(callback);
	}

	public void onRefreshComplete() {
		busy = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP && callback != null && !busy) {
			// Positive means the finger moved down: down at 100 and up at 150 gives 50.
			float pulled = event.getY() - downY;
			// A pull down counts only when the grid cannot scroll further up.
			if (pulled > distance && !gridView.canScrollVertically(-1)) {
				busy = true;
				callback.onRefresh();
			} else if (pulled < -distance && !gridView.canScrollVertically(1)) {
				busy = true;
				callback.onLoadMore();
			}
		}
		// The event always reaches the grid, so pulls still scroll it normally.
		return super.dispatchTouchEvent(event);
	}
}
