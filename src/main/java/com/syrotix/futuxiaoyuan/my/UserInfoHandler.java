/*
 * Applies the user data fetched by UserInfoThread to MyActivity's views, on the thread whose
 * Looper the handler was created on. The worker stores the raw userinfo text in
 * activity.userInfoJson and sends a message whose arg1 chooses the action. For a loaded result,
 * the handler parses that shared text, copies its fields into the activity and shows the avatar
 * and name.
 */
package com.syrotix.futuxiaoyuan.my;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrotix.futuxiaoyuan.R;

/**
 * MyActivity中异步更新用户信息界面的处理器
 */
final class UserInfoHandler extends Handler {

    /*
     * 引用MyActivity对象
     */
    final MyActivity activity;

    UserInfoHandler(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // arg1 1 comes from UserInfoThread after a non-null response, 2 after a null one and 3
        // after an unparseable one; other values are ignored.
        switch (msg.arg1) {
            case 2:
                activity.avatarImage.setBackgroundResource(R.drawable.default_userhead);
                break;
            case 3:
                activity.menuDivider.setVisibility(View.VISIBLE);
                break;
            case 1:
                try {
                    // Empty or never-set text skips the update. getString throws JSONException for
                    // a missing key, which stops at that key and leaves the fields already copied
                    // in place.
                    if (activity.userInfoJson != null && !activity.userInfoJson.equals("")) {
                        JSONObject userinfo = new JSONObject(activity.userInfoJson);
                        activity.classId = userinfo.getString("classid");
                        activity.level = userinfo.getString("level");
                        activity.sex = userinfo.getString("sex");
                        activity.schoolId = userinfo.getString("schoolid");
                        activity.headImgUrl = userinfo.getString("headimgurl");
                        activity.userType = userinfo.getString("usertype");
                        activity.userName = userinfo.getString("username");
                        // getString turns a JSON null into the text "null", so that text selects
                        // the default avatar here and, below, falls back to showing the user id.
                        if (activity.headImgUrl.equals("null")) {
                            activity.avatarImage.setBackgroundResource(R.drawable.default_userhead);
                        } else {
                            activity.imageLoader.displayImage(activity.headImgUrl, activity.avatarImage);
                        }
                        if (activity.userName.equals("null")) {
                            activity.loginHintText.setText(activity.userId);
                        } else {
                            activity.loginHintText.setText(activity.userName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                break;
        }
    }
}
