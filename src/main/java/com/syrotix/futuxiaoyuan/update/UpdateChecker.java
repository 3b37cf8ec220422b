/*
 * Singleton that sets up the statistics service and drives the update check. initStatistics stores
 * the context statically and sets the channel, session timeout and send strategy. checkUpdate
 * prepares an UpdateDialog for the given activity and asks StatUpdateAgent to check, which reports
 * back through checkUpdateResponse. The two must run in that order, because the response reads
 * both the stored context and the dialog that checkUpdate made. The same instance is the
 * PostChoiceListener that the dialog buttons report the user's choice to.
 */
package com.syrotix.futuxiaoyuan.update;

import android.app.Activity;
import android.content.Context;

import com.baidu.kirin.CheckUpdateListener;
import com.baidu.kirin.PostChoiceListener;
import com.baidu.kirin.StatUpdateAgent;
import com.baidu.kirin.objects.KirinCheckState;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.syrotix.futuxiaoyuan.R;

import java.util.HashMap;

import org.json.JSONObject;

public final class UpdateChecker implements CheckUpdateListener, PostChoiceListener {
	private static UpdateChecker instance = null;
	private static Context context;
	private static String channel = "GOOGLE PLAY";
	
	private UpdateDialog updateDialog;
	
	public static UpdateChecker getInstance(){
		if (instance == null) {
			instance = new UpdateChecker();
		}
		
		return instance;
	}

    public static void initStatistics(Context context) {
    	UpdateChecker.context = context;
        StatService.setAppChannel(context, channel, true);
        StatService.setSessionTimeOut(30);
        StatService.setLogSenderDelayed(0);
        StatService.setSendLogStrategy(UpdateChecker.context, SendStrategyEnum.SET_TIME_INTERVAL, 1, false);
        StatService.setDebugOn(false);
    }
	
	/** Asks the update service for a newer version; its dialog shows over the given screen. */
	public final void checkUpdate(Activity activity) {
		updateDialog = new UpdateDialog();
		updateDialog.context = activity;
		updateDialog.listener = this;
		// If getExternalFilesDir returns null, String.valueOf yields the text "null" as the
		// directory.
		updateDialog.apkDir = String.valueOf(activity.getExternalFilesDir(null));
		updateDialog.apkName = "update.apk";
		StatUpdateAgent.checkUpdate(activity, false, this);
	}

	@Override
	public final void checkUpdateResponse(KirinCheckState state, HashMap updateInfo) {
		if (state == KirinCheckState.ALREADY_UP_TO_DATE) {
			context.getResources().getString(R.string.already_new_version);
		} else if (state == KirinCheckState.ERROR_CHECK_VERSION) {
			
		} else if (state == KirinCheckState.NEWER_VERSION_FOUND) {
			updateInfo.get("updatetype");
			// Only note and appurl are used; they become the dialog's message and its download
			// URL.
			String note = (String)updateInfo.get("note");
			updateInfo.get("time");
			String appUrl = (String)updateInfo.get("appurl");
			updateInfo.get("appname");
			updateInfo.get("version");
			updateInfo.get("buildid");
			updateInfo.get("attach");
			updateDialog.showUpdateDialog(appUrl, note);
		}
	}

	@Override
	public final void postUpdateChoiceResponse(JSONObject response) {
		
	}
}
