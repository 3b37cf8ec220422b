package com.syrotix.futuxiaoyuan.event;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.event.model.EventVo;
import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {

	@Test
	public void theServersAdsAndEventsReachTheScreen() throws Exception {
		SchoolServer.start().reset();
		final EventActivity screen = Robolectric.buildActivity(EventActivity.class).setup().get();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return screen.events.size() == 3;
			}
		});
		assertEquals(1, ((EventVo) screen.events.get(0)).getType());
		assertEquals("亲子运动会", ((EventVo) screen.events.get(1)).getEventContentList().getTitle());
		assertEquals(3, ((ListView) screen.findViewById(R.id.list_view)).getAdapter().getCount());
	}
}
