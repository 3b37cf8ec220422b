/*
 * A platform video view that fills exactly the space its parent offers instead of keeping the
 * video's proportions, and sizes its surface holder to match.
 */
package com.syrotix.futuxiaoyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UserReadingView extends VideoView {

    public UserReadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UserReadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserReadingView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        getHolder().setFixedSize(width, height);
        // super.onMeasure is not called, so this call is the only place the measured size is set,
        // which Android requires before onMeasure returns.
        setMeasuredDimension(width, height);


    }

}
