/*
 * Acts on the press that starts a touch on the view it is attached to. With no user id it opens
 * LoginActivity; otherwise it clears the input dialog's text and shows the dialog. Only
 * ACTION_DOWN acts, so one gesture triggers at most one of these.
 */
package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.util.StringUtil;

final class TwTouchListener implements View.OnTouchListener {
    final YEKPDetailsTWActivity activity;

    TwTouchListener(YEKPDetailsTWActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the view go on handling the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // An empty userId opens the login screen with flagtype "1". returnedFromLogin is set
            // to true before startActivity is called.
            if (StringUtil.isEmpty(this.activity.userId)) {
                Intent intent = new Intent(this.activity, LoginActivity.class);
                intent.putExtra("flagtype", "1");
                this.activity.returnedFromLogin = true;
                this.activity.startActivity(intent);
            } else {
                // The old text is cleared first, so the dialog always opens empty. showDialog gets
                // the activity's sourceId and "9".
                this.activity.inputDialog.inputText.setText("");
                this.activity.showDialog(this.activity.sourceId, "9");
            }
        }
        return false;
    }
}
