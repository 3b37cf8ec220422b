/*
 * Full-screen popup that asks where a photo should come from. It inflates the menu layout,
 * animates it in, shows itself at the bottom of the anchor view's window and wires three buttons.
 * Camera calls back into the activity, album starts the picker activity with the form's values,
 * and cancel just dismisses the popup.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syrotix.futuxiaoyuan.R;

/**
 * 选择图片来源的弹出窗口
 *
 */
public final class SelectPopupWindow extends PopupWindow{
    
    final ImageUploadActivity activity;
    public SelectPopupWindow(final ImageUploadActivity activity, Context context, View view) {

    	this.activity = activity;
        View popupView = View.inflate(context, R.layout.activity_upload_selectmenu, null);
        popupView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) popupView.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_ins));
        
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popupView);
        
        // The popup shows itself from the constructor, so creating one displays it at once.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        
        Button btn_take_photo = (Button) popupView.findViewById(R.id.btn_take_photo);
        Button btn_pick_photo = (Button) popupView.findViewById(R.id.btn_pick_photo);
        Button btn_cancel = (Button) popupView.findViewById(R.id.btn_cancel);
        
        update();
        
        
        // 摄像头
        btn_take_photo.setOnClickListener(new PopupActionListener(this));

        //本地相册
        btn_pick_photo.setOnClickListener(new PopupTestPicListener(this));

        // 取消按钮
        btn_cancel.setOnClickListener(new PopupCancelListener(this));
    }
    
}
