/*
 * Provides a title bar view. Each constructor inflates a header layout into itself and caches its
 * parts, exposing the back button, title, subtitle, action text and two icons as public fields.
 * setLightStyle switches the action text to white and shows the back button.
 */
package com.syrotix.futuxiaoyuan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;

public class TitleView extends FrameLayout {
  private Context context;
  private View rootView;
  private RelativeLayout headerLayout;
  public ImageButton backButton;
  public TextView titleText;
  public TextView subtitleText;
  public TextView actionText;
  private LinearLayout actionLayout;
  public ImageView iconLeft;
  public ImageView iconRight;

  public TitleView(Context context) {
    super(context);
    this.context = context;
    initViews();
  }

  public TitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initViews();
  }

  public TitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    initViews();
  }

  private void initViews() {
    // With this as the root, the inflated views become children and rootView is this view, so the
    // lookups search the whole title bar.
    rootView = LayoutInflater.from(context).inflate(R.layout.activity_title, this);
    headerLayout = (RelativeLayout) rootView.findViewById(R.id.headerLayout);
    // The field names differ from the ids: backButton is cancelBtn, titleText is headerTitle,
    // subtitleText is headerSubtitle and actionText is headerBtn.
    backButton = (ImageButton) rootView.findViewById(R.id.cancelBtn);
    iconLeft = (ImageView) rootView.findViewById(R.id.iconLeft);
    iconRight = (ImageView) rootView.findViewById(R.id.iconRight);
    titleText = (TextView) rootView.findViewById(R.id.headerTitle);
    subtitleText = (TextView) rootView.findViewById(R.id.headerSubtitle);
    actionText = (TextView) rootView.findViewById(R.id.headerBtn);
    actionLayout = (LinearLayout) rootView.findViewById(R.id.headerBtnLayout);
  }

  public final void setLightStyle() {
    actionText.setTextColor(Color.WHITE);
    backButton.setVisibility(View.VISIBLE);
  }
}
