/*
 * Holds the look of an ActionSheetDialog: background drawables per button position, text colors,
 * text size and spacing. The constructor fills in white backgrounds, blue text and dp-based sizes
 * converted to pixels. The dialog then overrides these from its theme before it builds any button.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import com.syrotix.futuxiaoyuan.R;

final class ActionSheetStyle {

    final ActionSheetDialog dialog;

    private Context context;

    Drawable panelBackground;

    Drawable cancelBackground;

    Drawable firstItemBackground;

    Drawable middleItemBackground;

    Drawable lastItemBackground;

    Drawable singleItemBackground;

    int cancelTextColor;

    int itemTextColor;

    int padding;

    int itemMargin;

    int cancelMargin;

    float textSize;

    public ActionSheetStyle(ActionSheetDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
        this.panelBackground = new ColorDrawable(Color.TRANSPARENT);
        this.cancelBackground = new ColorDrawable(0xFFFFFFFF);
        // One ColorDrawable instance is shared by all four item positions until the theme replaces
        // any of them.
        ColorDrawable itemBackground = new ColorDrawable(0xFFFFFFFF);
        this.firstItemBackground = itemBackground;
        this.middleItemBackground = itemBackground;
        this.lastItemBackground = itemBackground;
        this.singleItemBackground = itemBackground;
        this.cancelTextColor = Color.BLUE;
        this.itemTextColor = Color.BLUE;
        this.padding = dpToPx(20);
        this.itemMargin = dpToPx(2);
        this.cancelMargin = dpToPx(10);
        this.textSize = dpToPx(16);
    }

    /**
     * When the middle background is a StateListDrawable, reads theme index 3 again on each call,
     * so each middle button gets a drawable from its own getDrawable call; any other drawable is
     * returned as it is.
     */
    public Drawable getMiddleItemBackground() {
        if (middleItemBackground instanceof StateListDrawable) {
            TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(
                    null,
                    R.styleable.ActionSheet,
                    R.attr.actionSheetStyle, 0);
            middleItemBackground = typedArray
                    .getDrawable(3);
            typedArray.recycle();
        }
        return middleItemBackground;
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, dpToPx(20)
     * gives 40 and the 16 dp text size becomes 32.
     */
    private int dpToPx(int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) size, context.getResources().getDisplayMetrics());
    }
}
