/*
 * Shows a user's collected resources in a grid. When the view is created, the fragment reads the
 * user id from the hosting MyCollectionActivity and posts arg1 1 to its CollectionResourceHandler,
 * which runs a VideoListTask. Message arg1 2 later calls parseResponse, which reads response and,
 * on a "success" result, turns the "list" array into ImageTextCollectionItem objects bound through
 * VideoListAdapter. The items list is shared with CollectionResourceItemClickListener, which
 * indexes it by clicked position.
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
import com.syrotix.futuxiaoyuan.my.adapter.VideoListAdapter;
import com.syrotix.futuxiaoyuan.my.model.ImageTextCollectionItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionResourceFragment extends Fragment {

	/**
	 * Created together with the fragment, so messages with arg1 1 and 2 are dispatched against
	 * this instance.
	 */
	Handler handler = new CollectionResourceHandler(this);
	
	/**
	 * Raw JSON reply read by parseResponse. It must be set before the arg1 2 message is handled.
	 */
	String response;
	private String listJson;
	// 视频列表
	private GridView gridView;
	private VideoListAdapter adapter;
	private ImageTextCollectionItem item;
	/**
	 * Parsed items in adapter order. CollectionResourceItemClickListener reads them by clicked
	 * position, so they must match the grid's rows.
	 */
	ArrayList items;
	String userId;

	public CollectionResourceFragment() {

	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.collection_resource_fragment,
				container, false);
		
		// The cast requires this fragment to be hosted by MyCollectionActivity. userId is read
		// here, before the load message below is posted.
		userId = ((MyCollectionActivity) getActivity()).getCollectionUserId();
		gridView = (GridView) view.findViewById(R.id.gridView_recommend);
		gridView.setOnItemClickListener(new CollectionResourceItemClickListener(
				this));
		// arg1 1 makes the handler start the load task. It is sent only after the grid and its
		// click listener are set up.
		Message msg = new Message();
		msg.arg1 = 1;
		handler.sendMessage(msg);
		return view;
	}
	
	/**
	 * Expects an object holding "message" with a "result" key; for example
	 * {"message":{"result":"success","list":[...]}} builds the grid. "success_empty" or any other
	 * result leaves the grid unchanged, and a parse error is printed and treated like a missing
	 * message.
	 */
	public final void parseResponse() {
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(response);
		} catch (JSONException e1) {
			e1.printStackTrace();
			jsonObj = null;
		}

		JSONObject message = jsonObj != null ? jsonObj.optJSONObject("message") : null;
		if (message != null) {
			String result = message.optString("result");
			if (result.equals("success")) {
				listJson = message.optString("list");
				buildItems();
			} else if (result.equals("success_empty")) {

			}
		}
	}

	private void buildItems() {
		JSONArray jsonList;
		try {
			// Each element must provide all eleven string keys, because getString throws on a
			// missing one. That stops the loop and keeps only the items built before it.
			jsonList = new JSONArray(listJson);
			items = new ArrayList();
			for (int i = 0; i < jsonList.length(); i++) {
				JSONObject jsonObj = jsonList.getJSONObject(i);
				item = new ImageTextCollectionItem();
				item.summary = jsonObj.getString("summary");
				item.restype = jsonObj.getString("restype");
				item.plays = jsonObj.getString("plays");
				item.zans = jsonObj.getString("zans");
				item.preimgurl = jsonObj.getString("preimgurl");
				item.resduration = jsonObj.getString("resduration");
				item.collection = jsonObj.getString("collection");
				item.resname = jsonObj.getString("resname");
				item.resid = jsonObj.getString("resid");
				item.subclass = jsonObj.getString("subclass");
				item.resclass = jsonObj.getString("resclass");
				items.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter is created after the catch, so it is bound even when parsing stopped partway
		// through the array.
		adapter = new VideoListAdapter(items, (MyCollectionActivity) getActivity());
		gridView.setAdapter(adapter);
	}
}
