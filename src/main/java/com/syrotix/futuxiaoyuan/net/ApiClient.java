/*
 * Sends a request to the school server as one Base64-encoded JSON POST and returns the decoded
 * reply text, or null on failure. sendRequest builds a signed head through buildHead from the
 * numeric request id, wraps it with the caller's body, and posts it to apiUrl. For request ids
 * 1002 and 1010 it also logs parts of the reply, without changing what is returned. The static
 * URLs share one scheme and serverHost.
 */
package com.syrotix.futuxiaoyuan.net;

import android.util.Base64;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrotix.futuxiaoyuan.util.AppInitializer;

public final class ApiClient {

	private static String httpScheme = "http://";
	// The school server; the system property futu.server (host:port) points the app elsewhere.
	static String serverHost = System.getProperty("futu.server", "school-server.example:8888");
	static String schoolNewsPath = "/server/schoolnews";
	static String babyWorksPath = "/server/babyworks";
	static String interactPath = "/server/interact";
	/**
	 * These are built once when the class loads, so changing serverHost afterwards does not alter
	 * them.
	 */
	public static String schoolNewsUrl = httpScheme
			+ serverHost + schoolNewsPath;
	public static String babyWorksUrl = httpScheme
			+ serverHost + babyWorksPath;
	public static String interactUrl = httpScheme
			+ serverHost + interactPath;

	public final String httpsScheme = "https://";
	public final String charset = "UTF-8";
	public final String gbCharset = "GB18030";
	private String apiPath = "/server/do";
	private String apiUrl = httpScheme + serverHost
			+ apiPath;

	/**
	 * reqId must be a decimal integer string. A parseInt failure, any exception, or a non-200
	 * status all leave the result null.
	 */
	public final String sendRequest(String reqId, JSONObject jsonArgs) {
		
		String reply = null,data = null;
		try {
			HttpPost httpPost = new HttpPost(apiUrl);
			JSONObject reqObject = new JSONObject();
			HttpClient client = new DefaultHttpClient();
			// The connect timeout is 5000 ms and the read timeout is 10000 ms; a timeout throws
			// and the call returns null.
			client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
			client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
			
			// 组装head
			JSONObject head = buildHead(Integer.parseInt(reqId));
			reqObject.put("head", head);

			// 组装body
			reqObject.put("body", jsonArgs);

			String toStr = reqObject.toString();
			// The full JSON text, shaped {"head":{...},"body":{...}}, is UTF-8 encoded and then
			// Base64-encoded without line breaks, so the request body is a single line.
			data = Base64.encodeToString(toStr.getBytes(charset),
					Base64.NO_WRAP);
			StringEntity reqEntity = new StringEntity(data);
			httpPost.setEntity(reqEntity);

			HttpResponse httpResponse = client.execute(httpPost);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			
			if (statusCode == HttpStatus.SC_OK) {

				String resData = EntityUtils.toString(httpResponse.getEntity());// 取出应答字符串
				byte[] decodedBytes = Base64.decode(resData
						.getBytes("UTF-8"), Base64.DEFAULT);
				// The decoded bytes become text using the platform default charset, not the
				// charset field.
				reply = new String(decodedBytes);

				// This parse only feeds the logging below. Even so, a reply that is not a JSON
				// object, or a message that is not an object for 1002 or 1010, throws into the
				// outer catch and makes the call return null.
				JSONObject json = new JSONObject(reply);
				if (json.has("message") && !json.isNull("message")) {
					Object jsonObjectMessage = json.get("message");
					// A message whose text is shorter than two characters skips the logging; "{}"
					// has two characters and passes.
					if (jsonObjectMessage != null && jsonObjectMessage.toString().length() >= 2) {
						switch (Integer.parseInt(reqId)) {
						case 1002:
							JSONObject jsonObjectMessage1002 = (JSONObject) jsonObjectMessage;
							if (jsonObjectMessage1002.has("reslist") && !jsonObjectMessage1002.isNull("reslist")) {
								try {
									JSONArray jsonArray1002 = (JSONArray) jsonObjectMessage1002.get("reslist");
									// An empty reslist makes getJSONObject(0) throw. The inner
									// catch keeps that from touching the returned reply.
									JSONObject resjson0 = jsonArray1002.getJSONObject(0);
									if (resjson0.has("classid") && !resjson0.isNull("classid")) {
										AppInitializer.log("parseResponse1002,classid:" + resjson0.get("classid"));
									}
									if (resjson0.has("classname") && !resjson0.isNull("classname")) {
										AppInitializer.log("parseResponse1002,classname:" + resjson0.get("classname"));
									}
									if (resjson0.has("reslist") && !resjson0.isNull("reslist")) {
										JSONArray jsonArray = resjson0.getJSONArray("reslist");
										JSONObject resjson_0 = jsonArray.getJSONObject(0);
										AppInitializer.log("parseResponse1002,resjson0_resid:" + resjson_0.getString("resid"));
										AppInitializer.log("parseResponse1002,resjson0_resname:" + resjson_0.getString("resname"));
										AppInitializer.log("parseResponse1002,resjson0_preimg:" + resjson_0.getString("preimg"));
										AppInitializer.log("parseResponse1002,resjson0_index:" + resjson_0.getString("index"));
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}
							break;
						case 1010:
							jsonObjectMessage1002 = (JSONObject) jsonObjectMessage;
							if (jsonObjectMessage1002.has("reslist") && !jsonObjectMessage1002.isNull("reslist")) {
								try {
									JSONArray jsonArray1002 = (JSONArray) jsonObjectMessage1002.get("reslist");
									AppInitializer.log("parseResponse1010,reslist:" + jsonArray1002.toString());
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply = null;
		}

		return reply;
	}

	/**
	 * 生成head
	 */
	private static JSONObject buildHead(int reqId) {
		// The sign is the md5 of pid, request id, mt and time joined in that order, so reqId 1002
		// at time 123 hashes "110022123". A JSONException still returns the partly filled head.
		JSONObject head = new JSONObject();
		try {
			String pid = "1";
			String mt = "2";
			String rid = String.valueOf(reqId);
			String time = String.valueOf(System
					.currentTimeMillis());
			// sign(pid+reqid+mt+time)
			StringBuilder md5Source = new StringBuilder(pid).append(rid)
					.append(mt).append(time);
			String sign = Md5Utils.md5(md5Source.toString());
			// construct head res
			head.put("pid", pid);
			head.put("reqid", rid);
			head.put("mt", mt);
			head.put("time", time);
			head.put("sign", sign);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return head;
	}
}
