/*
 * Wraps three homework calls on RequestManager. Fetching the detail sends school and class ids and
 * starts the homework-specific request. Submitting adds the user id and homework text and starts
 * an action request. Listing adds offset and rows and starts a list request. Every method builds a
 * new manager and stores it in the same field, so only the most recent call's manager is kept.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeworkRequest {

    private Context context;
    private RequestManager request;

    public HomeworkRequest(Context context) {
        this.context = context;
    }

    public final void requestHomeworkDetail(String token, String URL, String schoolId, String classId) {
        // A new manager replaces whatever an earlier homework call left in the field.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The detail code is paired with startHomeworkRequest.
        request.setRequest(RequestCodes.homeworkDetail, param);
        request.startHomeworkRequest();
    }

    /**
     * Adds userid and the homework text to the school and class ids; nothing is validated before
     * sending.
     */
    public final void submitHomework(String token, String URL, String schoolId, String classId,
                                     String userId, String homework) {
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
            param.put("userid", userId);
            param.put("homework", homework);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Submission is started as an action request after setRequest.
        request.setRequest(RequestCodes.homeworkSubmit, param);
        request.startActionRequest();
    }

    /**
     * Paged listing for one class of one school; offset and rows are strings passed through as
     * given.
     */
    public final void requestHomeworkList(String token, String URL, String schoolId, String classId,
                                          String offset, String rows) {
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        // Four string values; a JSONException would only be logged and the request would still
        // start.
        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
            param.put("offset", offset);
            param.put("rows", rows);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The list code is paired with startListRequest, unlike the detail method above.
        request.setRequest(RequestCodes.homeworkList, param);
        request.startListRequest();
    }
}
