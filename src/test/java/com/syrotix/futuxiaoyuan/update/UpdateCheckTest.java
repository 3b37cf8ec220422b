package com.syrotix.futuxiaoyuan.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.TextView;

import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.StatUpdateAgent;
import com.syrotix.futuxiaoyuan.host.ChildActivities;
import com.syrotix.futuxiaoyuan.host.RealTabActivity;
import com.syrotix.futuxiaoyuan.host.RealTabHost;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabHost.class, RealTabHost.RealTabSpec.class, RealTabActivity.class, ChildActivities.class })
public class UpdateCheckTest {

	@After
	public void noNewerVersion() {
		// newerVersion is static, so it is cleared here; otherwise a later test would be offered
		// an update.
		StatUpdateAgent.newerVersion = null;
	}

	// Each call sets up a fresh activity and returns the most recent dialog Robolectric has seen.
	// Before any dialog is shown in a test, that is null, which the first assert relies on.
	private static AlertDialog start() {
		Robolectric.buildActivity(BottomMenuActivity.class).setup();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void aNewerVersionIsOfferedAndDownloadedOnConfirm() throws Exception {
		assertNull(start());
		HashMap<String, String> version = new HashMap<String, String>();
		version.put("note", "修复了若干问题");
		// appurl points at cover.png on the local server. Any file will do, because only the
		// downloaded length is checked.
		version.put("appurl", SchoolServer.start().fileUrl("cover.png"));
		StatUpdateAgent.newerVersion = version;
		AlertDialog later = start();
		assertEquals("修复了若干问题", ((TextView) later.findViewById(android.R.id.message)).getText().toString());
		later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the click, so the dismissal and the recorded choice happen
		// before the asserts.
		ShadowLooper.idleMainLooper();
		assertFalse(later.isShowing());
		assertEquals(KirinConfig.LATER_UPDATE, StatUpdateAgent.lastChoice);

		// Storage is mounted before this run because the downloaded file is looked for under
		// getExternalFilesDir.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AlertDialog confirm = start();
		final File apk = new File(confirm.getContext().getExternalFilesDir(null), "update.apk");
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(KirinConfig.CONFIRM_UPDATE, StatUpdateAgent.lastChoice);
		// The download completes after the click returns, so the file length is polled until it is
		// above zero.
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return apk.length() > 0;
			}
		});
	}
}
