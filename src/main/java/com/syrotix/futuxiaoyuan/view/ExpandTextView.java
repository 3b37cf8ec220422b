/*
 * Shows a block of text clipped to a few lines, with an arrow image under it, and switches between
 * that and the full text with an animation. initAttributes reads colour, size, arrow drawable,
 * collapsed line count and text from styled attributes. It then builds the TextView and ImageView
 * in code and posts a task that records the text's full line count once it can be measured. A
 * click on the arrow or anywhere on the view flips expanded and animates the text height from its
 * current value to line height times the target line count, while turning the arrow between 0 and
 * 180 degrees.
 */
package com.syrotix.futuxiaoyuan.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;

/**
 * 自定义可展开的TextView控件
 */
public class ExpandTextView extends LinearLayout implements View.OnClickListener {

    /**
     *  显示文字
     */
    private String text;
	
    /**
     *  显示的内容
     */
    TextView contentText;
    
    /**
     *  显示的字体颜色
     */
    private int textColor;
    
    /**
     *  显示的文字大小
     */
    private float textSize;
    
    /**
     *  折叠行数
     */
    int collapsedLines;
    
    /**
     * 展开和折叠的切换
     */
    ImageView arrowImage;
    
    /**
     * 图标
     */
    private Drawable arrowDrawable;    
    
    /**
     * 总行数
     */
    int fullLines = 0;
    
    /**
     * 默认字体起始状态为折叠状态，不是展开的
     */
    boolean expanded = false;
    
	public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs, defStyleAttr);
	}
	
	public ExpandTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}
	
    private void initAttributes(AttributeSet attrs, int defStyle) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Attributes are read by index into R.styleable.ExpandTextView: 0 colour (default black),
        // 1 text size (default 12 dp in px), 2 arrow drawable, 3 collapsed line count (default 3),
        // 4 text.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, defStyle, 0);
        textColor = typedArray.getColor(0, Color.BLACK);
        // Kept in pixels and applied below with COMPLEX_UNIT_PX, so the size is not scaled a
        // second time.
        textSize = typedArray.getDimensionPixelOffset(1, dpToPx(12));
        //最多默认显示3行
        collapsedLines = typedArray.getInt(3, 3);
        arrowDrawable = typedArray.getDrawable(2);        
        text = typedArray.getString(4);
        
        if (arrowDrawable == null) {
        	// Falls back to R.drawable.detail_review when no arrow is given.
        	arrowDrawable = getContext().getResources().getDrawable(R.drawable.detail_review);
        }
      
        //回收
        typedArray.recycle();

        
        //设置文字
        contentText = new TextView(getContext());
        contentText.setText(text);
        contentText.setTextColor(textColor);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        
        //其实这里是假设折叠状态显示三行，总高度就是三倍行高
        int h = contentText.getLineHeight() * collapsedLines;
        // The text starts at a fixed height of collapsedLines line heights; 3 lines of 40 px give
        // 120 px. Text beyond that is clipped by the height, not by a line limit.
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, h);
        this.addView(contentText, params);
        
        //添加展开收起图标
        arrowImage = new ImageView(getContext());
        arrowImage.setImageDrawable(arrowDrawable);
        
        params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        // 10 dp gap between the text and the arrow.
        params.topMargin = dpToPx(10);
        this.addView(arrowImage, params);
        
        //添加点击事件
        arrowImage.setOnClickListener(this);
        // Clicks on the arrow and on the whole layout reach the same handler.
        setOnClickListener(this);
               
        //计算全文所有文字的行数，在一个代码块中先执行计算分行操作
        this.post(new Runnable() {
			@Override
            public void run() {
            	// Runs later on the UI thread, after the TextView has had a chance to lay out;
            	// getLineCount returns 0 while no layout exists.
            	fullLines = contentText.getLineCount();
            }
        });    
	}

    /**
     * 将dp转为整型像素
     *
     * @param dp
     * @return
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Rounds to the nearest pixel: density 3.0 and 12 dp give 36.5, which truncates to 36.
        double px = (displayMetrics.density) * dp + 0.5;
        return (int)px;
    }

	@Override
	public void onClick(View v) {
        if (v == arrowImage || v == this) {
            //翻转展开标志位，如果原本是折叠状态那么改变后状态展开
            expanded = !expanded;
            int height = 0;
            float startRotation = 0;
            float endRotation = 0;
            
            if (expanded) {
                // Expanding sets the height for all lines (7 lines of 40 px give 280 px) and
                // setMaxLines lifts any line cap. Collapsing only shrinks the height back to
                // collapsedLines lines.
                height = fullLines * contentText.getLineHeight();
                startRotation = 0f;
                endRotation = 180f;
                contentText.setMaxLines(fullLines);
            } else {
                height = collapsedLines * contentText.getLineHeight();
                startRotation = 180f;
                endRotation = 0f;
            }
            
            final LayoutParams params = (LayoutParams)contentText.getLayoutParams();
            
            // Animates from the height currently drawn, so the first frame matches what is on
            // screen.
            ValueAnimator va = ValueAnimator.ofInt(contentText.getHeight(), height);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int h = (Integer)valueAnimator.getAnimatedValue();
                    
                    // Each frame writes the new height into the shared params and sets them again,
                    // which requests a new layout.
                    params.height = h;
                    contentText.setLayoutParams(params);
                }
            });
            
            ObjectAnimator oa = ObjectAnimator.ofFloat(arrowImage, "rotation", startRotation, endRotation);
            AnimatorSet as = new AnimatorSet();
            as.setDuration(500);
            // The arrow rotation and the height change run together over 500 ms.
            as.play(oa).with(va);
            as.start();

            as.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                }
            });
        }
	}
}
