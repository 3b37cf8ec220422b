/*
 * Lists the forum topics the user posted. onCreate reads the user id, starts topicList empty and
 * posts arg1 = 1 to the handler. showTopics then turns responseJson into TopicItem entries when
 * message.result is "success" and binds them through a new ArticleListAdapter kept in
 * topicAdapter. The clear dialog pairs TopicCancelListener with ClearTopicsListener, both given
 * the activity.
 */
package com.syrotix.futuxiaoyuan.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.adapter.ArticleListAdapter;
import com.syrotix.futuxiaoyuan.my.adapter.ClearMyTopicJob;
import com.syrotix.futuxiaoyuan.my.model.TopicItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的主题论坛帖子
 */
public class MyTopicActivity extends BaseActivity{

	private ImageView backButton;
	private TextView titleText;
	ListView topicListView;
	ClearMyTopicJob topicDetailAdapter;
	String userId;
	public ArticleListAdapter topicAdapter;
	public ArrayList topicList;
	public List topics;
	public String listJson;
	public String responseJson;
	public TopicItem currentTopic;
	
	Handler handler = new TopicHandler(MyTopicActivity.this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_topic);
		backButton = (ImageView) findViewById(R.id.my_topic_back_button);
		topicListView = (ListView) findViewById(R.id.my_topic_lv);
		titleText = (TextView) findViewById(R.id.my_topic_title);
		
		Intent intent = getIntent();
		userId = intent.getStringExtra("userid");
		backButton.setOnClickListener(new TopicClickListener(MyTopicActivity.this));
		titleText.setOnClickListener(new TopicClickListener(MyTopicActivity.this));
		// Starting with an empty list means topicList is not null before the first response is
		// parsed.
		topicList = new ArrayList();
		
		// sendMessage only enqueues the request; it is not processed inside this call.
		Message msg = new Message();
		msg.arg1 = 1;
		handler.sendMessage(msg);
		topicListView.setOnItemClickListener(new TopicItemClickListener(MyTopicActivity.this));
	}

	/**
	 * 显示清除主题的确认对话框
	 */
	static void showClearTopicDialog(MyTopicActivity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.clear_topic_title);
		builder.setMessage(R.string.clear_topic_message);
		builder.setNegativeButton(R.string.dialog_negative_button, new TopicCancelListener(activity));
		builder.setPositiveButton(R.string.dialog_positive_button, new ClearTopicsListener(activity));
		builder.show();
	}
	
	/**
	 * 显示主题
	 */
	public final void showTopics() {
		// A null responseJson returns at once. Unparseable JSON also returns, and any result but
		// success leaves the list unchanged.
		if (responseJson != null) {
		JSONObject root = null;
		try {
			root = new JSONObject(responseJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (root == null) {
			return;
		}
		JSONObject msgObj = root.optJSONObject("message");
		if (msgObj != null) {
			// optString yields an empty string, not null, for a missing result.
			String msgStr = msgObj.optString("result");
			if (msgStr.equals("success")) {
				listJson = msgObj.optString("list");
				parseTopicList();
				topicAdapter = new ArticleListAdapter(topicList, MyTopicActivity.this);
				topicListView.setAdapter(topicAdapter);
			}
		}
		}
	}
	
	/**
	 * 解析主题
	 */
	private void parseTopicList() {
		try {
			// A missing key makes getString throw and ends the loop, so topicList holds only the
			// topics parsed before it. A list that is not an array leaves topicList as it was,
			// which is empty at first.
			JSONArray array = new JSONArray(listJson);
			topicList = new ArrayList();
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// currentTopic is reused for each element and ends as the last topic parsed.
				currentTopic = new TopicItem();
				currentTopic.summary = object.getString("summary");
				currentTopic.readed = object.getString("readed");
				currentTopic.restype = object.getString("restype");
				currentTopic.resurl = object.getString("resurl");
				currentTopic.datetime = object.getString("datetime");
				currentTopic.zans = object.getString("zans");
				currentTopic.preimgurl = object.getString("preimgurl");
				currentTopic.theme = object.getString("theme");
				currentTopic.collection = object.getString("collection");
				currentTopic.resid = object.getString("resid");
				topicList.add(currentTopic);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
