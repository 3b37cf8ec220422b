/*
 * Lists a user's collected topics. onCreateView takes the user id from MyCollectionActivity and
 * posts arg1 1, so CollectionTopicHandler runs a CollectionTopicLoader. The loader stores the
 * reply in response and posts arg1 2; the handler then parses it, sets listJson and calls
 * loadItems. loadItems fills items with TopicItem objects and binds them via ArticleListAdapter,
 * and CollectionTopicItemClickListener reads the same items by position.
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
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.adapter.ArticleListAdapter;
import com.syrotix.futuxiaoyuan.my.model.TopicItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionTopicFragment extends Fragment {

	Handler handler = new CollectionTopicHandler(this);
	String userId;
	/**
	 * Text of the reply's "list" value. CollectionTopicHandler sets it before it calls loadItems.
	 */
	public String listJson;
	public ArticleListAdapter adapter;
	private ListView listView;
	public ArrayList items;
	public String response;
	public TopicItem item;

	public CollectionTopicFragment() {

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
		View view = inflater.inflate(R.layout.collection_topic_fragment,
				container, false);
		listView = (ListView) view.findViewById(R.id.topic_list_view);
		// Starts as an empty list, so items is non-null before any load finishes.
		items = new ArrayList();
		userId = ((MyCollectionActivity) getActivity()).getCollectionUserId();
		listView.setOnItemClickListener(new CollectionTopicItemClickListener(
				this));
		Message msg = new Message();
		msg.arg1 = 1;
		handler.sendMessage(msg);
		return view;
	}

	/**
	 * An empty listJson sets items to null and still binds an adapter with it. Otherwise each
	 * array element must provide all ten string keys.
	 */
	public final void loadItems() {
		try {
			if (listJson.equals("")) {
				items = null;
			} else {
				JSONArray jsonList = new JSONArray(listJson);
				items = new ArrayList();
				for (int i = 0; i < jsonList.length(); i++) {
					JSONObject jsonObj = jsonList.getJSONObject(i);
					item = new TopicItem();
					item.summary = jsonObj.getString("summary");
					item.readed = jsonObj.getString("readed");
					item.restype = jsonObj.getString("restype");
					item.resurl = jsonObj.getString("resurl");
					item.datetime = jsonObj.getString("datetime");
					item.zans = jsonObj.getString("zans");
					item.preimgurl = jsonObj.getString("preimgurl");
					item.theme = jsonObj.getString("theme");
					item.collection = jsonObj.getString("collection");
					item.resid = jsonObj.getString("resid");
					items.add(item);
				}
			}
			// The adapter is built inside the try, so a JSONException from a missing key skips
			// setAdapter and leaves the previously bound adapter in place.
			adapter = new ArticleListAdapter(items, getActivity());
			listView.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
