/*
 * Loads two server replies in steps driven by LiveActivityHandler messages, starting with arg1 1
 * from onCreate. The raw reply text waits in posterResult and statusResult until the init methods
 * parse it. Posters become AdItem rows for the carousel and channels become LiveItem rows for the
 * list. The loading view is hidden once the list adapter is set.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.view.TitleView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The live channels: a carousel of posters (request "2001", pos 301) above the list of channels
 * (request "3"); a channel on air opens its player.
 */
public class LiveActivity extends BaseActivity {
	List liveItems = new ArrayList();
	ArrayList posterItems = new ArrayList();
	Handler handler = new LiveActivityHandler(this);
	/**
	 * startTask holds the poster load and loadTask holds the channel-status load.
	 */
	Runnable loadTask = new LoadStatusTask(this);
	Runnable startTask = new LoadPosterTask(this);
	View loadingView;
	String posterResult;
	String statusResult;
	private ImageCycleView cycleView;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live);
		TitleView titleView = (TitleView) findViewById(R.id.live_title);
		titleView.actionText.setText(getStringRes(R.string.live_title));
		titleView.backButton.setOnClickListener(new FinishClickListener(this));
		cycleView = (ImageCycleView) findViewById(R.id.live_posters);
		listView = (ListView) findViewById(R.id.live_list);
		loadingView = findViewById(R.id.live_loading);
		listView.setOnItemClickListener(new LiveItemClickListener(this));
		// arg1 1 asks the handler for the first step, so the whole load runs through the handler
		// rather than from onCreate.
		Message message = new Message();
		message.arg1 = 1;
		handler.sendMessage(message);
	}

	/**
	 * The "list" of a reply's message, or null without one; read as JSON text, as the other screens
	 * read it. The live detail screen reads its reply with it too.
	 */
	static JSONArray list(String reply) throws JSONException {
		// optString gives an empty string when "list" is missing, and that becomes null below; a
		// missing "message" object throws JSONException instead.
		String list = new JSONObject(reply).getJSONObject("message").optString("list");
		return list.length() == 0 ? null : new JSONArray(list);
	}

	void initPosterData() {
		// Cleared first, so a reload replaces the posters instead of appending to them.
		posterItems.clear();
		try {
			JSONArray posters = list(posterResult);
			// The null check in the loop condition turns a reply without a list into zero posters.
			for (int i = 0; posters != null && i < posters.length(); i++) {
				AdItem item = new AdItem();
				item.setImageUrl(posters.getJSONObject(i).optString("imgurl"));
				// The poster's summary text is used as its link address.
				item.setAdUrl(posters.getJSONObject(i).optString("summary"));
				posterItems.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	void initCycleView() {
		cycleView.setItems(posterItems, new LiveActivityCycleListener(this));
	}

	void initLiveList() {
		liveItems.clear();
		try {
			JSONArray channels = list(statusResult);
			for (int i = 0; channels != null && i < channels.length(); i++) {
				JSONObject channel = channels.getJSONObject(i);
				LiveItem item = new LiveItem();
				// id is the row's position in this reply, not a server value.
				item.id = i;
				item.liveId = channel.optString("liveid");
				item.title = channel.optString("title");
				item.cover = channel.optString("cover");
				// A channel without devsn gets the string "null", the off-air mark that LiveItem
				// describes.
				item.devsn = channel.optString("devsn", "null");
				liveItems.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter is set even when parsing failed, so the loading view always goes away,
		// possibly over an empty list.
		listView.setAdapter(new LiveListAdapter(liveItems, this));
		loadingView.setVisibility(View.GONE);
	}
}
