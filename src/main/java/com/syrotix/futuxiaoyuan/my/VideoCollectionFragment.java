/*
 * Shows the user's collected photo items in a grid. onCreateView reads the user id from
 * MyCollectionActivity and posts arg1 = 1, and the handler then runs BabyListTask on a worker. The
 * task stores the raw reply in responseJson and posts arg1 = 2, which makes the handler call
 * parseResponse. Only a "success" result reaches populateList, which builds one PhotoItem per
 * entry and binds the list through PhotoGridAdapter.
 */
package com.syrotix.futuxiaoyuan.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.adapter.PhotoGridAdapter;
import com.syrotix.futuxiaoyuan.my.model.PhotoItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoCollectionFragment extends Fragment {


    private GridView gridView;

    String userId;
    /**
     * Written by BabyListTask on a worker thread and read by parseResponse after the arg1 = 2
     * message; only the latest reply is held.
     */
    String responseJson;
    Handler handler = new VideoCollectionHandler(this);
    /**
     * Raw list of PhotoItem in grid order, indexed by position in VideoItemClickListener; null
     * until populateList first runs.
     */
    ArrayList items;
    private String listJson;

    private PhotoItem currentItem;
    private PhotoGridAdapter adapter;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_grid_view, container, false);

        gridView = (GridView) view.findViewById(R.id.common_grid_view);
        // The host must be MyCollectionActivity; any other host makes this cast throw
        // ClassCastException.
        userId = ((MyCollectionActivity)getActivity()).getCollectionUserId();
        // open the details page on item click
        gridView.setOnItemClickListener(new VideoItemClickListener(this));

        // Posting the message instead of starting the task directly defers the load until the
        // handler processes it, after this view has been returned.
        Message msg = new Message();
        msg.arg1 = 1;
        handler.sendMessage(msg);

        return view;
    }

    /**
     * Parse the response content, here use JSON data structure
     */
    public final void parseResponse() {
        // Unpack the data
        JSONObject json = null;
        try {
            json = new JSONObject(responseJson);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // A reply that is not a JSON object ends here and leaves the grid unchanged.
        if (json == null) {
            return;
        }
        JSONObject message = json.optJSONObject("message");

        if (message != null) {
            String result = message.optString("result");
            // Any other result, including "success_empty" or a missing message, leaves the current
            // adapter in place.
            if (result.equals("success")) {
                listJson = message.optString("list");
                populateList();
            } else if (result.equals("success_empty")) {
            }
        }
    }

    private void populateList() {
        try {
            // If listJson is not an array, items keeps its earlier value, possibly null, and that
            // value is still given to a new adapter.
            JSONArray array = new JSONArray(listJson);
            items = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                // An entry lacking any of the eleven keys makes getString throw, which stops the
                // loop; the entries added before it are still shown.
                JSONObject item = array.getJSONObject(i);
                currentItem = new PhotoItem();

                currentItem.date = item.getString("date");
                currentItem.restype = item.getString("restype");
                currentItem.classid = item.getString("classid");
                currentItem.zans = item.getString("zans");
                currentItem.preimgurl = item.getString("preimgurl");
                currentItem.author = item.getString("author");
                currentItem.collection = item.getString("collection");
                currentItem.schoolid = item.getString("schoolid");
                currentItem.resid = item.getString("resid");
                currentItem.worksurl = item.getString("worksurl");
                currentItem.readed = item.getString("readed");
                items.add(currentItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter = new PhotoGridAdapter(items, (MyCollectionActivity)getActivity());
        // Each successful parse replaces the previous adapter with a new one.
        gridView.setAdapter(adapter);
    }
}
