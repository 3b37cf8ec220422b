/*
 * A frame that fills itself with the video detail extended-title layout as soon as it is built
 * from a layout file.
 */
package com.syrotix.futuxiaoyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syrotix.futuxiaoyuan.R;

public class VideoTitleExtendView extends FrameLayout{
	/**
	 * Only initView reads it, to inflate the children.
	 */
	private Context context;
	private View contentView;

	
	public VideoTitleExtendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set before initView, which reads this field to get the inflater.
		this.context = context;
		initView();
	}

	public VideoTitleExtendView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	private void initView() {

		// Passing this as root attaches the layout as a child, so contentView is this view itself.
		// There is no code-only constructor.
		contentView = LayoutInflater.from(context).inflate(R.layout.video_detail_extend_title_layout,this);
		
	}
	
	
}
