package com.syrotix.futuxiaoyuan.classes;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the detail list -- clears the input text on touch down and shows the dialog.
 */
final class DetailsTouchListener implements View.OnTouchListener {
    final JYHDDetailsActivity activity;

    DetailsTouchListener(JYHDDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Acts on touch down only, and clears the old input before the dialog opens.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.inputDialog.inputText.setText("");
            activity.showDialog(activity.activityId, "4");
        }
        // Returning false leaves the touch unconsumed, so the view still handles it itself.
        return false;
    }
}
