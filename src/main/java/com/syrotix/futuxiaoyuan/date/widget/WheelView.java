/*
 * Draws a vertically scrolling wheel of adapter views with the current item centred, a selection
 * line, top and bottom shadows, and optional cyclic wrap-around. Touch events go to a
 * ScrollController built with scrollListener, and doScroll adds scrolling deltas to scrollOffset,
 * moving currentItem once the offset passes half a row. onMeasure and onDraw rebuild a vertical
 * LinearLayout of child views around currentItem, with ViewRecycler removing children outside the
 * visible range. The layout is then drawn translated so currentItem sits at the vertical centre.
 * firstItem holds the adapter position of the container's first child and must stay in step with
 * the container.
 */
package com.syrotix.futuxiaoyuan.date.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.date.adapter.WheelAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 转轮视图。
 */
public class WheelView extends View {
	/** Left and right padding value */
	private static final int PADDING_WIDTH = 10;

	/**
	 * Receives every touch event that gets past the enabled and adapter check in onTouchEvent.
	 */
	ScrollController scroller;

	/** Cyclic mode */
	boolean cyclic = false;
	/** Shadows drawables */
	private GradientDrawable topShadow;
	/**
	 * Both shadows are created lazily in measureWidth, so drawing them in onDraw relies on a
	 * measure pass having run first.
	 */
	private GradientDrawable bottomShadow;
	/** Top and bottom shadows colors */
	private int[] shadowColors = new int[] { 0xEFFFFFFF, 0xCFFFFFFF, 0x3FFFFFFF };
	/** Scrolling listeners */
	private List scrollingListeners = new LinkedList();
	/** Currently selected item */
	int currentItem = 0;
	/** Count of visible items */
	private int visibleItems = 5;
	/** The offset of the first item in the list */
	private int firstItem;
	/** View adapter */
	WheelAdapter adapter;
	/** Recycle */
	private ViewRecycler recycler = new ViewRecycler(this);
	/** Scrolling offset */
	int scrollOffset;
	/** Items height */
	private int itemHeight = 0;
	/** Center Selector Drawable */
	private Drawable centerDrawable;
	/** backgroundResId. */
	private int backgroundResId = R.drawable.wheel_bg;
	/** selectorResId. */
	private int selectorResId = R.drawable.wheel_val;
	/** showShadows. */
	private boolean showShadows = true;
	/** whether the user is scrolling the wheel. */
	boolean dragging;
	/** Items layout */
	private LinearLayout itemContainer;
	// Listeners notified when the current item changes
	List scrollListeners = new LinkedList();
	private List clickListeners = new LinkedList();
	String label = "";


	ScrollListener scrollListener = new WheelScrollListener(this);

	private DataSetObserver dataObserver = new WheelDataObserver(this);


	/**
	 * Constructor
	 */
	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context);
	}

	/**
	 * Constructor
	 */
	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initData(context);
	}

	/**
	 * Initializes class data
	 * 
	 * @param context
	 *            the context
	 */
	private void initData(Context context) {
		// scrollListener is already set here, because field initializers run after super() and
		// before this call.
		scroller = new ScrollController(getContext(), scrollListener);
	}

	/**
	 * 
	 * @return the adapter
	 */
	public WheelAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Notifies listeners that scrolling has started
	 */
	protected void notifyScrollingStarted() {
		for (Object listener : scrollingListeners) {
			
		}
	}

	/**
	 * Notifies listeners that scrolling has ended
	 */
	protected void notifyScrollingStopped() {
		for (Object listener : scrollingListeners) {
			
		}
	}

	/**
	 * Removes items layout and redraws it again
	 * 
	 * @param clearCaches
	 *            if true then cached views will be clear
	 */
	public void resetViews(boolean clearCaches) {
		// Clearing empties both recycler lists and the container and zeroes scrollOffset.
		// Otherwise every child moves to the recycler, since an empty ItemRange covers no
		// position. Either way, invalidate makes onDraw rebuild the rows.
		if (clearCaches) {
			recycler.clear();

			if (itemContainer != null) {
				itemContainer.removeAllViews();
			}
			
			scrollOffset = 0;
		} else if (itemContainer != null) {
			// cache views
			recycler.recycleViews(itemContainer, firstItem, new ItemRange());
		}
		invalidate();
	}

	/**
	 * 
	 * @return item height
	 */
	final int getItemHeight() {
		// Uses the cached itemHeight when set. Otherwise it takes the first child's height and
		// caches it, or, with no child, uses the view height divided by visibleItems without
		// caching: 250 pixels and 5 visible items give 50.
		return itemHeight != 0 ? itemHeight
				: itemContainer != null ? itemContainer.getChildAt(0) != null ? itemHeight = itemContainer.getChildAt(0)
						.getHeight()
						: getHeight() / visibleItems : getHeight() / visibleItems;
	}

	/**
	 * Measures the items layout.
	 * 
	 * @return the width of the wheel
	 */
	private int measureWidth(int availableWidth, int widthMode) {
		// Needs itemContainer to exist; onMeasure creates it before calling here. Loads the
		// selector drawable and both shadows lazily, then measures the container twice:
		// unconstrained to learn its natural width, and then exactly at the chosen width minus
		// both paddings.
		int width = availableWidth;

		if (centerDrawable == null) {
			centerDrawable = getContext().getResources().getDrawable(selectorResId);
		}
		
		if (topShadow == null) {
			topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
		}

		if (bottomShadow == null) {
			bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
		}

		setBackgroundResource(backgroundResId);

		itemContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		itemContainer.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int width2 = itemContainer.getMeasuredWidth();

		// Unless the width is EXACTLY given, it becomes the natural width plus 20 pixels of
		// padding, at least the suggested minimum, capped under AT_MOST. Natural 80 under AT_MOST
		// 90 gives 90, and the container is then measured at 70.
		if (widthMode != MeasureSpec.EXACTLY) {
			width2 += 2 * PADDING_WIDTH;

			// Check against our minimum width
			width2 = Math.max(width2, getSuggestedMinimumWidth());

			if (widthMode == MeasureSpec.AT_MOST && availableWidth < width2) {
				width2 = availableWidth;
			}
			width = width2;
		}

		itemContainer.measure(MeasureSpec.makeMeasureSpec(width - 2 * PADDING_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		return width;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int w, h;
		// An existing container has every child recycled, since the range is empty, so the rows
		// are re-added from scratch below.
		if (itemContainer != null) {
			recycler.recycleViews(itemContainer, firstItem, new ItemRange());
		} else {
			ensureItemContainer();
		}

		// Adds currentItem and mid rows on each side, walking upward and inserting each at the
		// top, so the children end in ascending order and firstItem at the lowest row added.
		// currentItem 3 with 5 visible adds 5, 4, 3, 2, 1 and sets firstItem to 1. Positions
		// outside the adapter still get empty views, so firstItem can be negative.
		int mid = visibleItems / 2;
		for (int item = currentItem + mid; item >= currentItem - mid; item--) {
			if (addItem(item, true)) {
				firstItem = item;
			}
		}

		w = measureWidth(widthSize, widthMode);

		// A height that is not EXACTLY given becomes visibleItems rows of the first child's
		// measured height, which is also cached as itemHeight. It is at least the suggested
		// minimum and capped under AT_MOST: 40-pixel rows and 5 items give 200.
		if (heightMode == MeasureSpec.EXACTLY) {
			h = heightSize;
		} else {
			LinearLayout container = itemContainer;
			if (container != null && container.getChildAt(0) != null) {
				itemHeight = container.getChildAt(0).getMeasuredHeight();
			}
			h = Math.max((itemHeight * visibleItems) - (itemHeight * 0) / 50, /* item offset percent */
					getSuggestedMinimumHeight());

			if (heightMode == MeasureSpec.AT_MOST) {
				h = Math.min(h, heightSize);
			}
		}

		setMeasuredDimension(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Only the item container is laid out, narrowed by twice the padding; onDraw shifts it
		// right by one padding.
		layoutItems(r - l, b - t);
	}

	/**
	 * 
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	private void layoutItems(int width, int height) {
		itemContainer.layout(0, 0, width - 2 * PADDING_WIDTH, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The background is drawn with the base class
		
		// If there no adapter, don't draw any items
		if (adapter != null && adapter.getCount() > 0) {
			ItemRange range = null;

			if (getItemHeight() != 0) {
				// Calculate the items range to draw
				int start = currentItem;
				// The range starts as currentItem alone and grows by one row above and below until
				// it covers the view height: 50-pixel rows in a 200-pixel view stop at count 5
				// with start currentItem-2.
				int count = 1;

				while (count * getItemHeight() < getHeight()) {
					start--;
					count += 2; // top items + bottom items
				}

				// While scrolling, one extra row is added, on top when the offset is positive,
				// plus one row per whole item height of offset. Offset 120 with 50-pixel rows
				// moves start up by 3 and adds 3 rows; a negative offset moves start down instead.
				if (scrollOffset != 0) {
					if (scrollOffset > 0) {
						start--;
					}
					count++;

					// compensate the center scrolling
					int emptyItems = scrollOffset / getItemHeight();
					start -= emptyItems;
					count += Math.abs(emptyItems);
				}
				range = new ItemRange(start, count);
			}

			boolean updated;
			// Children outside the range are recycled. updated is true when that moved firstItem,
			// when the container was just created, or, below, when the container no longer matches
			// the range; it triggers a re-measure and re-layout.
			if (itemContainer != null) {
				int first = recycler.recycleViews(itemContainer, firstItem, range);
				updated = firstItem != first;
				firstItem = first;
			} else {
				ensureItemContainer();
				updated = true;
			}

			if (!updated) {
				updated = firstItem != range.getStart() || itemContainer.getChildCount() != range.getCount();
			}

			// When firstItem lies inside the range, the missing rows above it are prepended one by
			// one down to the range start; otherwise the rows restart at range.getStart().
			if (firstItem > range.getStart() && firstItem <= range.getEnd()) {

				for (int i = firstItem - 1; i >= range.getStart(); i--) {
					if (addItem(i, true)) {
						firstItem = i;
					} else {
						break;
					}
				}
			} else {
				firstItem = range.getStart();
			}

			// Rows are appended until the container holds range.getCount() children; first is
			// bumped only for an append that fails while the container is still empty.
			int first = firstItem;
			int count = itemContainer.getChildCount();
			for (int i = count; i < range.getCount(); i++) {
				if (!addItem(firstItem + i, false) && itemContainer.getChildCount() == 0) {
					first++;
				}
			}
			firstItem = first;

			if (updated) {
				measureWidth(getWidth(), MeasureSpec.EXACTLY);
				layoutItems(getWidth(), getHeight());
			}

			canvas.save();
			// Translate the current item graphics
			int dxo = PADDING_WIDTH;
			// Places currentItem's row at the vertical centre, then shifts it by scrollOffset.
			// currentItem 3, firstItem 1 and 50-pixel rows in a 250-pixel view give dy = -(100 +
			// (50-250)/2) = 0, putting row 3 at 100..150 around centre 125.
			int dy = -((currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2);
			dy += scrollOffset;
			canvas.translate(dxo, dy);

			// Draw items
			itemContainer.draw(canvas);

			canvas.restore();

			// Draw the selection line
			int centerY = getHeight()/2;
			// The line sits 0.6 of a row below centre, with the integer halving first: a 50-pixel
			// row gives 25 * 1.2 = 30 pixels.
			int addHeight = (int) (getItemHeight()/2 * 1.2);
			Paint paint = new Paint();
			paint.setColor(getResources().getColor(R.color.wheel_line));
			paint.setStrokeWidth(1);
			canvas.drawLine(0, centerY + addHeight, getWidth(), centerY + addHeight, paint);
			
		}
		
		// Draw the shadows
		if (showShadows) {
			// Each shadow spans three row heights from its own edge.
			int height = 3 * getItemHeight();
			topShadow.setBounds(0, 0, getWidth(), height);
			topShadow.draw(canvas);

			bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
			bottomShadow.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are consumed and ignored when the view is disabled or has no adapter.
		if (!isEnabled() || getAdapter() == null) {
			return true;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// During a move the parent is told not to intercept, so an enclosing scrolling
			// container cannot take over the drag.
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
			// Let items handle clicks
				int distance = (int) event.getY() - (getHeight() / 2);
				if (distance > 0) {
					distance += getItemHeight() / 2;
				} else {
					distance -= getItemHeight() / 2;
				}
				int items = distance / getItemHeight();
				if (items != 0 && isItemInRange(currentItem + items)) {
					notifyClickListenersAboutClick(currentItem + items);
				}
			}

			break;
		}

		// Every event, taps included, still goes to the scroller, and its result is returned.
		return scroller.onTouchEvent(event);
	}

	/**
	 * Scrolls the wheel by the given delta; called by the scroll listener.
	 * 
	 * @param delta
	 *            the scrolling value
	 */
	void doScroll(int delta) {
		// Uses adapter and getItemHeight() without checks, so both must be set and nonzero.
		// Positive offsets move toward earlier items, so pos = currentItem - count. A remainder
		// over half a row counts one more row in its direction.
		scrollOffset += delta;

		int height = getItemHeight();
		int count = scrollOffset / height;

		int pos = currentItem - count;
		int itemCount = adapter.getCount();

		int fixPos = scrollOffset % height;
		if (Math.abs(fixPos) <= height / 2) {
			fixPos = 0;
		}
		// In cyclic mode pos wraps into 0..itemCount-1, so -1 with 10 items becomes 9. Otherwise
		// pos is clamped to the first or last item and count to the rows actually moved:
		// currentItem 2 scrolled 5 rows gives pos 0 and count 2.
		if (cyclic && itemCount > 0) {
			if (fixPos > 0) {
				pos--;
				count++;
			} else if (fixPos < 0) {
				pos++;
				count--;
			}
			// fix position by rotating
			while (pos < 0) {
				pos += itemCount;
			}
			pos %= itemCount;
		} else if (pos < 0) {
			count = currentItem;
			pos = 0;
		} else if (pos >= itemCount) {
			count = currentItem - itemCount + 1;
			pos = itemCount - 1;
		} else if (pos > 0 && fixPos > 0) {
			pos--;
			count++;
		} else if (pos < itemCount - 1 && fixPos < 0) {
			pos++;
			count--;
		}

		// The offset is saved first, because selecting a new item zeroes scrollOffset while the
		// final step needs the full value.
		int offset = scrollOffset;
		if (pos != currentItem) {
			// Select the new current item
			if (adapter != null && adapter.getCount() != 0) {
				int itemsCount = adapter.getCount();
				if (pos >= 0 && pos < itemsCount || cyclic) {
					while (pos < 0) {
						pos += itemsCount;
					}
					pos %= itemsCount;

					// A changed selection redraws here; an unchanged one is redrawn in the else
					// branch so the new offset still shows.
					if (pos != currentItem) {
						scrollOffset = 0;
						currentItem = pos;
						for (Object listener : scrollListeners) {
							
						}
						invalidate();
					}
				}
			}
		} else {
			invalidate();
		}

		// update offset
		scrollOffset = offset - count * height;
		if (scrollOffset > getHeight()) {
			scrollOffset = scrollOffset % getHeight() + getHeight();
		}
	}

	private void ensureItemContainer() {
		if (itemContainer == null) {
			itemContainer = new LinearLayout(getContext());
			itemContainer.setOrientation(LinearLayout.VERTICAL);
		}
	}

	/**
	 * Returns false when getItemView yields null, as with a missing or empty adapter; first
	 * inserts at the top, otherwise the view is appended.
	 */
	private boolean addItem(int currentItem, boolean first) {
		View view = getItemView(currentItem);

		if (view != null) {
			if (first) {
				itemContainer.addView(view, 0);
			} else {
				itemContainer.addView(view);
			}

			return true;
		}
		return false;
	}

	private boolean isItemInRange(int currentItem) {
		// With items present, any position counts in cyclic mode; otherwise only 0 to count-1.
		return getAdapter() != null && getAdapter().getCount() > 0 && (cyclic || currentItem >= 0 && currentItem < getAdapter().getCount());
	}

	/**
	 * Out-of-range positions, such as -1 when not cyclic, get the adapter's empty view, and
	 * in-range ones its item view.
	 */
	private View getItemView(int currentItem) {
		if (adapter == null || adapter.getCount() == 0) {
			return null;
		}

		View view;
		if (!isItemInRange(currentItem)) {
			recycler.pollEmptyView();
			view = adapter.getEmptyView();
		} else {
			recycler.pollItemView();
			view = adapter.getItemView();
		}

		return view;
	}

	private void notifyClickListenersAboutClick(int item) {
		for (Object listener : clickListeners) {
			
		}
	}

}
