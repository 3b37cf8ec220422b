/*
 * Stacks a CycleViewPager and a row of dot views in a frame, with the dots at the bottom centre.
 * setItems rebuilds the dots and the adapter together and restarts a timer on the view's Handler.
 * The scroll task, the page listener and the touch listener each receive this view, and they share
 * viewPager, dots and currentPosition.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syrotix.futuxiaoyuan.R;

import java.util.ArrayList;

/**
 * A banner of AdItem pictures that pages by itself every few seconds, with a dot for each picture
 * that marks the one shown. A tap on a picture goes to the CycleItemListener.
 */
public class ImageCycleView extends FrameLayout {
	/**
	 * Delay in milliseconds before each automatic page turn.
	 */
	private static final long INTERVAL = 3000;
	CycleViewPager viewPager;
	View[] dots;
	/**
	 * Adapter position of the shown page; setItems resets it to 1, the first real page after the
	 * leading copy.
	 */
	int currentPosition;
	private final LinearLayout dotLayout;
	private final Handler handler = new Handler();
	private final AutoScrollTask scrollTask = new AutoScrollTask(this);

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new CycleViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dotLayout = new LinearLayout(context);
		addView(dotLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		viewPager.setOnPageChangeListener(new CyclePageListener(this));
		viewPager.setOnTouchListener(new CycleTouchListener(this));
	}

	public void setItems(ArrayList items, CycleItemListener listener) {
		stopAutoScroll();
		dotLayout.removeAllViews();
		dots = new View[items.size()];
		// 8 dp in pixels: on a screen of density 2.0, each dot is 16 px square with 8 px margins.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new View(getContext());
			// Only the first dot starts marked, matching currentPosition 1.
			dots[i].setBackgroundResource(i == 0 ? R.drawable.icon_point_pree : R.drawable.icon_point);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, size / 2, size / 2, size / 2);
			dotLayout.addView(dots[i], params);
		}
		// An empty list leaves no dots and starts no timer, and the pager keeps whatever adapter
		// it had.
		if (dots.length > 0) {
			viewPager.setAdapter(new CyclePagerAdapter(this, getContext(), items, listener));
			currentPosition = 1;
			startAutoScroll();
		}
	}

	public void setData(ArrayList items, CycleItemListener listener) {
		setItems(items, listener);
	}

	public void startAutoScroll() {
		// Removing the task first keeps at most one pending, so repeated calls do not speed up the
		// paging.
		stopAutoScroll();
		handler.postDelayed(scrollTask, INTERVAL);
	}

	public void stopAutoScroll() {
		handler.removeCallbacks(scrollTask);
	}

	public void startCycle() {
		startAutoScroll();
	}

	public void stopCycle() {
		stopAutoScroll();
	}
}
