/*
 * Reads or submits a class curriculum through RequestManager. Both operations send a school id and
 * a class id. Fetching the detail starts the curriculum-specific request. Submitting also sends
 * the user id and curriculum text and starts an action request. Each call creates a new manager
 * and overwrites the shared field.
 */
package com.syrotix.futuxiaoyuan.classes.requests;

import android.content.Context;

import com.syrotix.futuxiaoyuan.net.RequestCodes;
import com.syrotix.futuxiaoyuan.net.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculumRequest {

    private Context context;
    private RequestManager request;

    public CurriculumRequest(Context context) {
        this.context = context;
    }

    public final void requestClassDetail(String token, String URL, String schoolId, String classId) {
        // Each fetch builds a new manager for the given token and URL.
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The detail is paired with startCurriculumRequest, not the list start method.
        request.setRequest(RequestCodes.curriculumDetail, param);
        request.startCurriculumRequest();
    }

    /**
     * Sends userid and the curriculum text along with the school and class ids, unchecked.
     */
    public final void submitCurriculum(String token, String URL, String schoolId, String classId,
                                       String userId, String curriculum) {
        request = new RequestManager(context, token, URL);
        JSONObject param = new JSONObject();

        try {
            param.put("schoolid", schoolId);
            param.put("classid", classId);
            param.put("userid", userId);
            param.put("curriculum", curriculum);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Uses curriculumSubmit with startActionRequest, after setRequest has stored the
        // parameters.
        request.setRequest(RequestCodes.curriculumSubmit, param);
        request.startActionRequest();
    }
}
