/*
 * Builds the player screen in onCreate by adding a Decoder view sized to the screen width. It then
 * sends arg1 1 to LiveDetailHandler, which drives the history load and the stream start.
 * detailResult holds the raw reply until showLiveDetail parses it into programs for the grid.
 * LiveDetailUpdateTask sends arg1 3 to the same handler, and StreamThread starts the player on its
 * own thread. onDestroy stops the decoder.
 */
package com.syrotix.futuxiaoyuan.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivex.api.Decoder;
import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A live channel's player: its past broadcasts (request "51") are listed, then the stream is
 * started on the camera decoder; full screen toggles, close and exit.
 */
public class LiveDetailActivity extends BaseActivity {
	Handler detailHandler = new LiveDetailHandler(this);
	Runnable posterTask = new LoadLiveDetailTask(this);
	String detailResult;
	String liveId;
	String devsn;
	String channel;
	Decoder playerView;
	byte[] videoBuffer;
	byte[] audioBuffer;
	int bufferSize = 4096;
	int orientationState;
	int screenWidth;
	int screenHeight;
	RelativeLayout relativePlayerLayout;
	ImageView relativeFullscreenButton;
	ImageView linearFullscreenButton;
	final List programs = new ArrayList();
	private GridView historyGrid;

	static {
		// The decoder's natives live in the native library "API", loaded before any Decoder is made.
		System.loadLibrary("API");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_detail);
		// nullToEmpty keeps liveId non-null when the extra is missing; devsn is read with no such
		// guard.
		liveId = StringUtil.nullToEmpty(getIntent().getStringExtra("liveid"));
		devsn = getIntent().getStringExtra("devsn");
		// channel starts as the live id.
		channel = liveId;
		((TextView) findViewById(R.id.live_detail_title)).setText(StringUtil.nullToEmpty(getIntent().getStringExtra("summary")));
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		relativePlayerLayout = (RelativeLayout) findViewById(R.id.live_player_layout);
		relativeFullscreenButton = (ImageView) findViewById(R.id.live_player_fullscreen);
		linearFullscreenButton = (ImageView) findViewById(R.id.live_fullscreen);
		historyGrid = (GridView) findViewById(R.id.live_history);
		// Created after the static block has loaded the library, which happens when the class is
		// first used.
		playerView = new Decoder(this);
		((LinearLayout) findViewById(R.id.live_player)).addView(playerView,
				new LinearLayout.LayoutParams(screenWidth, screenWidth * 3 / 4));
		relativeFullscreenButton.setOnClickListener(new RelativeFullscreenToggleListener(this));
		linearFullscreenButton.setOnClickListener(new LinearFullscreenToggleListener(this));
		findViewById(R.id.live_close).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.cancelBtn).setOnClickListener(new ExitClickListener(this));
		Message message = new Message();
		message.arg1 = 1;
		detailHandler.sendMessage(message);
	}

	/** Lists the channel's past broadcasts from the "51" reply. */
	void showLiveDetail() {
		// Cleared first, so a reload does not append to the old list.
		programs.clear();
		try {
			JSONArray list = LiveActivity.list(detailResult);
			// The null check in the loop condition turns a reply without a list into an empty
			// grid.
			for (int i = 0; list != null && i < list.length(); i++) {
				LiveProgram program = new LiveProgram();
				program.id = i;
				program.title = list.getJSONObject(i).optString("title");
				program.subtitle = list.getJSONObject(i).optString("subtitle");
				programs.add(program);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter is set even when the reply failed to parse, which leaves an empty or partial
		// grid.
		historyGrid.setAdapter(new LiveGridAdapter(programs, this));
	}

	/** The length of audio the decoder has ready, read into the audio buffer. */
	int getCtrlVideoLength() {
		return playerView.GetAudioFrame(audioBuffer);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the Decoder built in onCreate on every exit from this screen.
		playerView.stop();
	}
}
