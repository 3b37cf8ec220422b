/*
 * Drives the whole app under Robolectric with native graphics on a 360x640dp xhdpi screen. The
 * host shadows let the bottom menu's tabs hold real child activities. run starts from the splash
 * and builds each later screen from the intent the previous one started: the menu, each named tab,
 * the live list, then its first item's detail. Between user actions, settle gives pending work
 * time to finish, and screenshot draws the screen that results.
 */
package com.syrotix.futuxiaoyuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.live.LiveActivity;
import com.syrotix.futuxiaoyuan.live.LiveDetailActivity;
import com.syrotix.futuxiaoyuan.host.ChildActivities;
import com.syrotix.futuxiaoyuan.host.RealTabActivity;
import com.syrotix.futuxiaoyuan.host.RealTabHost;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.main.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the device would (README: mvn -q test -Dtest=AppRun): the application, the
 * splash, its countdown into the bottom menu, then each tab; a screenshot of every screen goes
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
		shadows = { RealTabHost.class, RealTabHost.RealTabSpec.class, RealTabActivity.class, ChildActivities.class })
public class AppRun {

	@Test
	public void run() throws Exception {
		StartPageActivity splash = Robolectric.buildActivity(StartPageActivity.class).setup().get();
		screenshot(splash, "1-splash");
		// Three seconds of main-looper time let the splash's countdown run, because the started
		// intent is read on the very next line.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		BottomMenuActivity menu = Robolectric.buildActivity(BottomMenuActivity.class, next).setup().get();
		// Names line up with tab indexes, and the empty entry at index 2 makes the loop skip that
		// tab. For example, tab=3 selects the fourth tab and writes 4-event.png.
		String[] names = { "2-home", "3-class", "", "4-event", "5-my" };
		for (int tab = 0; tab < names.length; tab++) {
			if (names[tab].length() > 0) {
				menu.tabHost.setCurrentTab(tab);
				settle();
				screenshot(menu, names[tab]);
			}
		}
		// The intent for this click is read from the application's shadow rather than the menu's
		// own, because that is where the start is recorded.
		menu.findViewById(R.id.parent_more).performClick();
		LiveActivity live = Robolectric.buildActivity(LiveActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		settle();
		screenshot(live, "6-live");
		((ListView) live.findViewById(R.id.live_list)).performItemClick(null, 0, 0);
		Activity detail = Robolectric.buildActivity(LiveDetailActivity.class, Shadows.shadowOf(live).getNextStartedActivity()).setup().get();
		settle();
		screenshot(detail, "7-live-detail");
	}

	/** Lets the requests reach the stand-in server and their replies reach the screen. */
	private static void settle() throws InterruptedException {
		// Each round gives 100 ms of looper time and 50 ms of real sleep. The sleep lets work on
		// other threads, such as request replies, finish, and the next idle runs the callbacks
		// they posted. Thirty rounds add up to 3 s of looper time and about 1.5 s of wall time.
		for (int i = 0; i < 30; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(50);
		}
	}

	private static void screenshot(Activity activity, String name) throws IOException {
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's size after setup() has laid it out. A zero width or
		// height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// The result of mkdirs is ignored, so a directory that cannot be made shows up as a
		// failure when the file is opened below.
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		// PNG is lossless, so the quality argument of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
