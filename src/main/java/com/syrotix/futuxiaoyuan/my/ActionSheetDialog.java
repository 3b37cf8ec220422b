/*
 * Builds and runs a bottom action sheet: a full-screen frame whose lower part holds a vertical
 * column of item buttons and a cancel button over a half-transparent mask. The constructor reads
 * theme values into an ActionSheetStyle and builds the views. The builder-style setters and
 * addItems then fill the column, and show2 comes last. setDefaultCancelText must run before
 * addItems, because the cancel button copies its text when it is created. The mask and every
 * button share one onClick, which hides the sheet and maps the clicked view id back to an item
 * position for the OnItemClickListener.
 */
package com.syrotix.futuxiaoyuan.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syrotix.futuxiaoyuan.R;

import java.util.Arrays;
import java.util.List;

public final class ActionSheetDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Used as the Dialog's context and to build every view; the constructor also casts it to
     * Activity.
     */
    private Context context;

    private ActionSheetStyle style;

    /**
     * Vertical column holding the item buttons and, last, the cancel button; it is the view that
     * slides in and out.
     */
    private LinearLayout container;

    /**
     * Window content set in show2: a full-screen frame with the mask underneath and the column at
     * the bottom.
     */
    private View rootLayout;

    /**
     * When true a tap on the mask (id 10) closes the sheet; when false onClick ignores mask taps.
     */
    private boolean cancelable;

    /**
     * Read only when addItems builds the cancel button, so a later change leaves that button's
     * text as it was; stays empty unless setDefaultCancelText ran first.
     */
    private String cancelText = "";

    /**
     * True until show2 shows the sheet and again after onClick hides it; onClick plays the exit
     * animation only while it is false.
     */
    private boolean hidden = true;

    private OnItemClickListener itemClickListener;

    /**
     * Labels passed to the latest addItems call.
     */
    private List items;

    /**
     * Dimming layer behind the column; its id 10 lets onClick tell mask taps from button taps.
     */
    private View maskView;

    // 仅在隐藏状态下显示，并设置内容视图
    public void show2() {
        // Repeated show2 calls do nothing while the sheet is shown; one closed by the back key
        // shows again. setContentView runs after show() so the window content becomes rootLayout.
        if (hidden || !isShowing()) {
            show();
            getWindow().setContentView(rootLayout);
            hidden = false;
        }
    }

    public ActionSheetDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar);

        this.context = context;

        // 隐藏上次的键盘
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the currently focused view before the sheet appears; the context
        // must be an Activity here or the cast throws ClassCastException.
        if (imm.isActive()) {
            View focusView = ((Activity) this.context).getCurrentFocus();
            if (null != focusView)
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        ActionSheetStyle style = new ActionSheetStyle(this, this.context);

        // Reads the ActionSheet styleable through the actionSheetStyle theme attribute; indices 0
        // to 11 follow that styleable's attribute order, and any value the theme lacks keeps the
        // ActionSheetStyle default.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(null,
                R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);

        Drawable drawable;

        // A drawable is replaced only when the theme supplies one, since getDrawable returns null
        // for an absent attribute.
        if ((drawable = typedArray.getDrawable(0)) != null)
            style.panelBackground = drawable;
        if ((drawable = typedArray.getDrawable(1)) != null)
            style.cancelBackground = drawable;

        if ((drawable = typedArray
                .getDrawable(2)) != null)
            style.firstItemBackground = drawable;

        if ((drawable = typedArray
                .getDrawable(3)) != null)
            style.middleItemBackground = drawable;

        if ((drawable = typedArray
                .getDrawable(4)) != null)
            style.lastItemBackground = drawable;

        if ((drawable = typedArray
                .getDrawable(5)) != null)
            style.singleItemBackground = drawable;

        // Colors and dimensions pass the current default as fallback, so they stay unchanged when
        // absent; getDimension results are truncated to whole pixels.
        style.cancelTextColor = typedArray.getColor(
                6,
                style.cancelTextColor);

        style.itemTextColor = typedArray.getColor(
                7, style.itemTextColor);

        style.padding = (int) typedArray.getDimension(
                8, style.padding);

        style.itemMargin = (int) typedArray.getDimension(
                9, style.itemMargin);

        style.cancelMargin = (int) typedArray.getDimension(
                10,
                style.cancelMargin);

        style.textSize = typedArray.getDimensionPixelSize(
                11, (int) style.textSize);

        // recycle hands the array back to the system, so typedArray must not be read after this.
        typedArray.recycle();

        this.style = style;

        FrameLayout rootLayout = new FrameLayout(this.context);
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayoutParams.gravity = Gravity.BOTTOM;
        rootLayout.setLayoutParams(rootLayoutParams);

        maskView = new View(this.context);
        maskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Black at alpha 0x88 out of 0xFF, about 53 percent opaque, dims the screen behind the
        // sheet.
        maskView.setBackgroundColor(Color.argb(0x88,0x0,0x0,0x0));
        // Id 10 marks the mask for onClick; the cancel id is 100 and item ids start at 101, so
        // they cannot clash.
        maskView.setId(10);
        maskView.setOnClickListener(this);

        container = new LinearLayout(this.context);
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The column is as tall as its buttons and pinned to the bottom of the frame.
        containerLayoutParams.gravity = Gravity.BOTTOM;
        container.setLayoutParams(containerLayoutParams);
        container.setOrientation(LinearLayout.VERTICAL);

        // The mask is added first so it is drawn beneath the column and only gets taps outside it.
        rootLayout.addView(maskView);
        rootLayout.addView(container);

        this.rootLayout = rootLayout;

        // Entrance: the mask fades in over 300 ms while the column slides up from one own height
        // below its place (RELATIVE_TO_SELF 1f) to its final position.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        maskView.startAnimation(alphaAnimation);

        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        container.startAnimation(animation);

        // Bottom gravity plus a fully transparent window background leave the mask as the only
        // dimming.
        getWindow().setGravity(Gravity.BOTTOM);
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(0);
        getWindow().setBackgroundDrawable(dw);
    }

    private static LinearLayout.LayoutParams createButtonLayoutParams() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Must run before addItems, because the cancel button copies cancelText when it is created.
     */
    public ActionSheetDialog setDefaultCancelText() {
        this.cancelText = context.getString(R.string.title_other_btn);
        return this;
    }

    /**
     * Only sets the flag onClick checks for mask taps; it does not call
     * Dialog.setCanceledOnTouchOutside.
     */
    public ActionSheetDialog setCanceledOnTouchOutside() {
        this.cancelable = true;
        return this;
    }

    /**
     * Appends one button per label and then a cancel button to the column, and sets the column's
     * background and padding; each call appends without removing earlier buttons. Item i gets id
     * 101 + i. For 4 labels the backgrounds are first, middle, middle, last; for 2, first and
     * last; for 1, the single background; with no labels only the cancel button is added.
     */
    public ActionSheetDialog addItems(String... items) {
        this.items = Arrays.asList(items);
        if (this.items != null && this.items.size() > 0) {
            for (int i = 0; i < this.items.size(); i++) {
                Button itemButton = new Button(context);
                itemButton.setId(100 + i + 1);
                itemButton.setOnClickListener(this);

                // Only the length of this array is used, to choose the background by position.
                String[] currentItems = (String[]) this.items.toArray(new String[this.items.size()]);

                Drawable itemBackground = null;

                if (currentItems.length == 1) {
                    itemBackground = style.singleItemBackground;
                } else if (currentItems.length == 2) {
                    if (i == 0)
                        itemBackground = style.firstItemBackground;
                    else if (i == 1)
                        itemBackground = style.lastItemBackground;
                } else if (currentItems.length > 2) {
                    if (i == 0)
                        itemBackground = style.firstItemBackground;
                    else if (i == currentItems.length - 1)
                        itemBackground = style.lastItemBackground;
                    else
                        itemBackground = style.getMiddleItemBackground();
                }

                itemButton.setBackgroundDrawable(itemBackground);
                itemButton.setText((CharSequence) this.items.get(i));
                itemButton.setTextColor(style.itemTextColor);
                // textSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
                // again.
                itemButton.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                        style.textSize);

                // Each button after the first gets itemMargin above it; the first sits directly at
                // the column's top padding.
                if (i > 0) {
                    LinearLayout.LayoutParams layoutParams = createButtonLayoutParams();
                    layoutParams.topMargin = style.itemMargin;
                    this.container.addView(itemButton, layoutParams);
                } else {
                    this.container.addView(itemButton);
                }
            }
        }

        Button cancelButton = new Button(this.context);
        cancelButton.getPaint().setFakeBoldText(true);
        cancelButton.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                style.textSize);
        // Id 100 marks the cancel button, so onClick closes the sheet without an item callback.
        cancelButton.setId(100);

        cancelButton.setBackgroundDrawable(style.cancelBackground);
        cancelButton.setText(cancelText);
        cancelButton.setTextColor(style.cancelTextColor);
        cancelButton.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams = createButtonLayoutParams();
        // cancelMargin separates the cancel button from the last item.
        layoutParams.topMargin = style.cancelMargin;

        this.container.addView(cancelButton, layoutParams);

        this.container.setBackgroundDrawable(style.panelBackground);
        this.container.setPadding(style.padding, style.padding, style.padding,
                style.padding);

        return this;
    }

    public ActionSheetDialog setItemClickListener(
            OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Shared by the mask, every item button and the cancel button. With cancelable false a mask
     * tap returns at once; with it true the sheet closes and no callback runs. A tap on the button
     * with id 103 closes the sheet and reports position 103 - 100 - 1 = 2.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == 10 && !cancelable)
            return;

        if (!hidden) {
            // Exit: the dialog is dismissed, then the column slides down by its own height and the
            // mask fades out over 300 ms; fillAfter keeps both in their end state.
            dismiss();
            TranslateAnimation animation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            container.startAnimation(animation);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(300);
            alphaAnimation.setFillAfter(true);
            maskView.startAnimation(alphaAnimation);
            hidden = true;
        }

        if (v.getId() != 100 && v.getId() != 10
                && this.itemClickListener != null)
            this.itemClickListener.onItemClick(v.getId() - 100 - 1);
    }
}
