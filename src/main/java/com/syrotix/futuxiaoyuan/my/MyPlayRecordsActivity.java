/*
 * Lists the user's play records in a grid. onCreate wires the back view, the title view and grid
 * taps to listener classes, reads the user id, then posts arg1 = 1 to the handler instead of
 * loading inline. showRecords expects responseJson to be filled first. It reads message.result,
 * and only for "success" parses message.list into ImageTextCollectionItem records and binds them
 * with a new VideoListAdapter.
 */
package com.syrotix.futuxiaoyuan.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.adapter.ClearMyTopicTask;
import com.syrotix.futuxiaoyuan.my.adapter.VideoListAdapter;
import com.syrotix.futuxiaoyuan.my.model.ImageTextCollectionItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的播放记录
 */
public class MyPlayRecordsActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	GridView recordsGrid;
	ClearMyTopicTask recordAdapter;
	String userId;
	public ArrayList records;
	public String listJson;
	public String responseJson;
	public ImageTextCollectionItem currentRecord;
	Handler handler = new PlayRecordsHandler(MyPlayRecordsActivity.this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_play_records);
		backButton = (ImageView) findViewById(R.id.my_play_records_back_button);
		titleText = (TextView) findViewById(R.id.my_play_records_title);
		recordsGrid = (GridView) findViewById(R.id.gv_my_play_records);
		backButton.setOnClickListener(new PlayRecordsClickListener(MyPlayRecordsActivity.this));
		titleText.setOnClickListener(new PlayRecordsClickListener(MyPlayRecordsActivity.this));
		
		Intent intent = getIntent();
		userId = intent.getStringExtra("userid");
		
		recordsGrid.setOnItemClickListener(new PlayRecordsItemClickListener(MyPlayRecordsActivity.this));
		
		// sendMessage only enqueues the arg1 = 1 request, so the work is not done inside this
		// call.
		Message msg = new Message();
		msg.arg1 = 1;
		handler.sendMessage(msg);
		
	}

	/**
	 * 显示清除播放记录的确认对话框
	 */
	static void showClearRecordsDialog(MyPlayRecordsActivity activity) {
		// The confirmation for clearing records uses PlayRecordsCancelListener on cancel and
		// ClearPlayRecordsListener on confirm.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.clear_play_records_title);
		builder.setMessage(R.string.clear_play_records_message);
		builder.setNegativeButton(R.string.dialog_negative_button, new PlayRecordsCancelListener(activity));
		builder.setPositiveButton(R.string.dialog_positive_button, new ClearPlayRecordsListener(activity));
		builder.show();
	}
	
	/**
	 * 显示记录
	 */
	public final void showRecords() {
		JSONObject root = null;
		try {
			// Unparseable JSON leaves root null, and the method returns without touching the grid.
			root = new JSONObject(responseJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (root == null) {
			return;
		}
		JSONObject msgObj = root.optJSONObject("message");
		if (msgObj != null) {
			// optString gives an empty string when result is absent, so this equals call cannot
			// meet null, and anything but success leaves the grid as it was.
			String msgStr = msgObj.optString("result");
			if (msgStr.equals("success")) {
				listJson = msgObj.optString("list");
				parseRecordList();
				VideoListAdapter adapter = new VideoListAdapter(records, MyPlayRecordsActivity.this);
				recordsGrid.setAdapter(adapter);
			}
		}
	}
	
	/**
	 * 解析播放记录
	 */
	private void parseRecordList() {
		// Every field is read with getString, which throws when a key is missing. The catch then
		// ends the loop, and records keeps the items parsed before the bad one. If list is not a
		// JSON array, records is not replaced at all.
		try {
			JSONArray array = new JSONArray(listJson);
			records = new ArrayList();
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// currentRecord is reused for each element and ends up pointing at the last parsed
				// record.
				currentRecord = new ImageTextCollectionItem();
				currentRecord.summary = object.getString("summary");
				currentRecord.restype = object.getString("restype");
				currentRecord.plays = object.getString("plays");
				currentRecord.zans = object.getString("zans");
				currentRecord.preimgurl = object.getString("preimgurl");
				currentRecord.resduration = object.getString("resduration");
				currentRecord.collection = object.getString("collection");
				currentRecord.resname = object.getString("resname");
				currentRecord.resid = object.getString("resid");
				currentRecord.resclass = object.getString("resclass");
				currentRecord.subclass = object.getString("subclass");
				records.add(currentRecord);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
