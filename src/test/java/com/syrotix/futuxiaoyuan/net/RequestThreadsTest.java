/*
 * Runs the app's request path against the local SchoolServer and checks the replies that come back
 * as broadcasts. listen resets the server and registers a receiver for the action
 * "futu.httpRequestThread.Test", which appends each Intent to replies. listReply sends one list
 * request through a RequestManager named "Test" with class number "7". next then waits for a reply
 * beyond those already collected and returns it. The tests read the returnFlag, returnStr and
 * classnoINFStr extras of those replies.
 */
package com.syrotix.futuxiaoyuan.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.syrotix.futuxiaoyuan.host.Waits;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.server.SchoolServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RequestThreadsTest {
	/**
	 * Only grows. next indexes it by the size taken before a request, so a reply that has already
	 * been returned is never handed out again.
	 */
	private final List<Intent> replies = new ArrayList<Intent>();
	private Context context;

	@Before
	public void listen() throws Exception {
		// The server is shared, so it is reset to make stored counts, such as an item's zans,
		// start from the same state in every test.
		SchoolServer.start().reset();
		context = RuntimeEnvironment.getApplication();
		context.registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context c, Intent intent) {
				replies.add(intent);
			}
		}, new IntentFilter("futu.httpRequestThread.Test"));
	}

	private Intent listReply(String reqId, JSONObject body) throws Exception {
		RequestManager manager = new RequestManager(context, "Test", "7");
		manager.setRequest(reqId, body);
		manager.startListRequest();
		return next();
	}

	private Intent next() throws Exception {
		// The count is taken before waiting. For example, with 2 replies already held it waits for
		// a third and returns replies.get(2).
		final int seen = replies.size();
		Waits.until(new Callable<Boolean>() {
			public Boolean call() {
				return replies.size() > seen;
			}
		});
		return replies.get(seen);
	}

	@Test
	public void listRepliesTravelTheEnvelopeAndAreFlagged() throws Exception {
		Intent events = listReply("33", new JSONObject().put("offset", "0").put("rows", "10"));
		// Each outcome maps to its own flag: the events list with rows gives "2", request 8 for
		// classid "none" gives "1", request 42 gives "-1", and a request id that is not a number
		// gives "0".
		assertEquals("2", events.getStringExtra("returnFlag"));
		// This echoes the "7" given to the RequestManager constructor.
		assertEquals("7", events.getStringExtra("classnoINFStr"));
		assertEquals("亲子运动会", new JSONArray(events.getStringExtra("returnStr")).getJSONObject(0).getString("summary"));
		assertEquals("1", listReply("8", new JSONObject().put("classid", "none")).getStringExtra("returnFlag"));
		assertEquals("-1", listReply("42", new JSONObject().put("userid", "u1")).getStringExtra("returnFlag"));
		assertEquals("0", listReply("not-a-code", new JSONObject()).getStringExtra("returnFlag"));
	}

	@Test
	public void aLikeIsStoredAndItsStateReadBack() throws Exception {
		ResourceAction action = new ResourceAction(context);
		action.likeResource("Test", "3", "e1", "u2", "1");
		assertEquals("2", next().getStringExtra("returnFlag"));
		// The count is read straight from the server's store, so the test checks what was stored
		// rather than what the reply said.
		assertEquals("6", SchoolServer.start().store().item("e1").getString("zans"));
		action.unlikeResource("Test", "2", "e1", "u2");
		// The unlike's reply is the second broadcast, and next returns it because it waits past
		// the count taken at this call.
		Intent state = next();
		assertEquals("true", state.getStringExtra("returnStr"));
		assertTrue(state.getStringExtra("returnFlag").equals("2"));
	}
}
