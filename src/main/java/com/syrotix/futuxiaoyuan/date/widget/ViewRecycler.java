/*
 * Keeps views taken out of a wheel's item layout in two lazily created first-in-first-out lists,
 * one for item views and one for empty views, and hands them back one at a time.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 转轮视图回收器。
 */
public final class ViewRecycler {
	

	private List itemViews;
	private List emptyViews;

	private WheelView wheelView;

	public ViewRecycler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/**
	 * Removes children whose adapter position, counted up from firstItem, lies outside range;
	 * index advances only past kept children. Out-of-adapter positions go to the empty list unless
	 * the wheel is cyclic. Each removal at index 0 advances firstItem, so the result is the new
	 * first child's position: firstItem 3, children 3..7 and range 5..7 return 5. An empty
	 * ItemRange ends at -1, so every child is removed.
	 */
	public int recycleViews(LinearLayout layout, int firstItem, ItemRange range) {

		int currentItem = firstItem;
		int index = 0;

		while (index < layout.getChildCount()) {
			if (!range.contains(currentItem)) {
				View child = layout.getChildAt(index);
				int count = wheelView.getAdapter().getCount();
				if (currentItem < 0 || currentItem >= count) {
					if (wheelView.cyclic) {
						itemViews = addToList(child, itemViews);
					} else {
						emptyViews = addToList(child, emptyViews);
					}
				} else {
					itemViews = addToList(child, itemViews);
				}

				layout.removeViewAt(index);
				if (index == 0) { // first item
					firstItem++;
				}
			} else {
				index++;
			}

			currentItem++;
		}

		return firstItem;
	}

	public View pollItemView() {
		return pollFromList(itemViews);
	}

	public View pollEmptyView() {
		return pollFromList(emptyViews);
	}

	public void clear() {

		if (itemViews != null) {
			itemViews.clear();
		}

		if (emptyViews != null) {
			emptyViews.clear();
		}
	}

	private static List addToList(View view, List list) {
		if (list == null) {
			list = new LinkedList();
		}

		list.add(view);

		return list;
	}

	/**
	 * Returns null for a missing or empty list; otherwise removes and returns the oldest view.
	 */
	private static View pollFromList(List list) {
		View view = null;

		if (list != null && list.size() > 0) {
			view = (View) list.get(0);
			list.remove(0);
		}

		return view;
	}
}
