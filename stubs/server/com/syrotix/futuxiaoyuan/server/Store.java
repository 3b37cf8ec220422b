// Part of the school server stand-in: the school's data, seeded from stubs/server/seed.json and kept
// in memory, and the answer to each request of the app's protocol. Writes (likes, collections,
// comments, plays, profile, uploads, class texts, clears) change what later reads return.
package com.syrotix.futuxiaoyuan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
	private final SchoolServer server;
	public JSONObject seed;
	final Set<String> likes = new HashSet<String>();
	final Map<String, String> collections = new LinkedHashMap<String, String>();
	final Map<String, List<String>> plays = new HashMap<String, List<String>>();
	public final Map<String, String> texts = new HashMap<String, String>();
	public final List<JSONObject> feedback = new ArrayList<JSONObject>();
	private final Map<String, JSONObject> pendingUploads = new HashMap<String, JSONObject>();

	Store(SchoolServer server) {
		this.server = server;
		load();
	}

	/** Reads the seed again, dropping every write. */
	void load() {
		try {
			File seedFile = new File("stubs/server/seed.json");
			String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
			seed = new JSONObject(text.replace("{files}", "http://" + server.address() + "/files"));
			for (File file : new File(seedFile.getParentFile(), "files").listFiles()) {
				Files.copy(file.toPath(), new File(server.files, file.getName()).toPath(),
						java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		likes.clear();
		collections.clear();
		plays.clear();
		texts.clear();
		feedback.clear();
		pendingUploads.clear();
	}

	public List<JSONObject> list(String name) {
		List<JSONObject> items = new ArrayList<JSONObject>();
		JSONArray array = seed.optJSONArray(name);
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(array.optJSONObject(i));
		}
		return items;
	}

	private static String id(JSONObject item) {
		for (String key : new String[] { "resid", "activityid", "newsid" }) {
			if (item.has(key)) {
				return item.optString(key);
			}
		}
		return "";
	}

	/** The topic, event, news, work or resource with this id. */
	public JSONObject item(String resId) {
		for (String kind : new String[] { "topics", "events", "news", "works", "resources" }) {
			for (JSONObject item : list(kind)) {
				if (id(item).equals(resId)) {
					return item;
				}
			}
		}
		return null;
	}

	public JSONObject user(String userId) {
		for (JSONObject user : list("users")) {
			if (user.optString("userid").equals(userId) || user.optString("account").equals(userId)) {
				return user;
			}
		}
		return null;
	}

	private static List<JSONObject> where(List<JSONObject> items, String key, String value) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject item : items) {
			if (item.optString(key).equals(value)) {
				found.add(item);
			}
		}
		return found;
	}

	/** A reply of a list: one page of items by the body's offset and rows; "success_empty" if none. */
	private static JSONObject page(List<JSONObject> items, JSONObject body) throws JSONException {
		int offset = body.has("offset") ? Integer.parseInt(body.optString("offset").trim()) : 0;
		int rows = body.has("rows") ? Integer.parseInt(body.optString("rows").trim()) : items.size();
		JSONArray page = new JSONArray();
		for (int i = offset; i < Math.min(items.size(), offset + rows); i++) {
			page.put(items.get(i));
		}
		return new JSONObject().put("result", page.length() == 0 ? "success_empty" : "success").put("list", page);
	}

	private static JSONObject success() throws JSONException {
		return new JSONObject().put("result", "success");
	}

	private static JSONObject failure() throws JSONException {
		return new JSONObject().put("result", "fail");
	}

	private static void add(JSONObject item, String key, int delta) throws JSONException {
		int count = 0;
		try {
			count = Integer.parseInt(item.optString(key, "0").trim());
		} catch (NumberFormatException e) {
			count = 0;
		}
		item.put(key, String.valueOf(Math.max(0, count + delta)));
	}

	private JSONObject userInfo(JSONObject user) throws JSONException {
		JSONObject info = new JSONObject();
		for (String key : new String[] { "userid", "classid", "level", "sex", "schoolid", "headimgurl", "usertype", "username" }) {
			info.put(key, user.optString(key));
		}
		return info;
	}

	private boolean passwordMatches(JSONObject user, String encoded) throws Exception {
		return user != null && SchoolServer.md5(user.optString("password")).equals(encoded);
	}

	private List<JSONObject> visible(List<JSONObject> items) {
		List<JSONObject> shown = new ArrayList<JSONObject>();
		for (JSONObject item : items) {
			if (!item.optBoolean("cleared")) {
				shown.add(item);
			}
		}
		return shown;
	}

	JSONObject answer(String reqId, JSONObject body) throws Exception {
		String userId = body.optString("userid");
		String resId = body.optString("resid");
		String key = userId + "|" + resId;
		JSONObject item = item(resId);
		int code = Integer.parseInt(reqId);
		switch (code) {
		case 2001: {
			List<JSONObject> ads = new ArrayList<JSONObject>();
			for (JSONObject ad : list("ads")) {
				if (ad.optString("pos").equals(body.optString("pos"))) {
					ads.add(ad);
				}
			}
			return page(ads, body);
		}
		case 1:
		case 45:
			return page(visible(list("topics")), body);
		case 4:
			return page(where(list("courses"), "resclass", body.optString("resclass", "1")), body);
		case 6: {
			List<JSONObject> found = where(list("resources"), "resclass", body.optString("resclass"));
			if (!body.optString("subclass").equals("0")) {
				found = where(found, "subclass", body.optString("subclass"));
			}
			return page(found, body);
		}
		case 7: {
			int total = 0;
			int comments = 0;
			for (JSONObject res : where(where(list("resources"), "resclass", body.optString("resclass")), "subclass",
					body.optString("subclass"))) {
				total += Integer.parseInt(res.optString("plays", "0"));
				comments += where(list("comments"), "resid", res.optString("resid")).size();
			}
			return success().put("allplays", String.valueOf(total)).put("counts", String.valueOf(comments));
		}
		case 8:
			return page(where(list("news"), "classid", body.optString("classid")), body);
		case 9:
			return page(where(list("news"), "newsid", body.optString("newsid")), body);
		case 10:
			return page(where(list("classes"), "schoolid", body.optString("schoolid")), body);
		case 11: {
			List<JSONObject> schools = list("schools");
			for (String part : new String[] { "province", "city", "area" }) {
				if (body.optString(part).length() > 0) {
					schools = where(schools, part, body.optString(part));
				}
			}
			return page(schools, body);
		}
		case 12:
			return page(where(where(list("works"), "kind", "baby"), "schoolid", body.optString("schoolid")), body);
		case 21:
			return page(where(where(list("works"), "classid", body.optString("classid")), "schoolid", body.optString("schoolid")), body);
		case 13:
			return page(visible(where(list("topics"), "classid", body.optString("classid"))), body);
		case 14:
		case 39: {
			String author = body.optString("authorid");
			return page(visible(where(list("topics"), "userid", author)), body);
		}
		case 29:
			return page(where(list("comments"), "resid", resId), body);
		case 15:
		case 17:
		case 19: {
			String kind = code == 15 ? "curriculum" : code == 17 ? "cookbook" : "homework";
			String text = texts.get(kind + "|" + body.optString("schoolid") + "|" + body.optString("classid"));
			return text == null ? failure() : success().put(kind, new JSONObject().put(kind, text));
		}
		case 16:
		case 18:
		case 20: {
			String kind = code == 16 ? "curriculum" : code == 18 ? "cookbook" : "homework";
			texts.put(kind + "|" + body.optString("schoolid") + "|" + body.optString("classid"), body.optString(kind));
			return success();
		}
		case 22:
			if (item == null || userId.length() == 0) {
				return failure();
			}
			if (likes.remove(key)) {
				add(item, "zans", -1);
			} else {
				likes.add(key);
				add(item, "zans", 1);
			}
			return success();
		case 23:
			return success().put("iszan", String.valueOf(likes.contains(key)));
		case 24:
			if (item == null || userId.length() == 0) {
				return failure();
			}
			if (collections.containsKey(key)) {
				collections.remove(key);
				add(item, "collection", -1);
			} else {
				collections.put(key, body.optString("restype", item.optString("restype")));
				add(item, "collection", 1);
			}
			return success();
		case 25:
			return success().put("collection", String.valueOf(collections.containsKey(key)));
		case 26:
			if (item == null) {
				return failure();
			}
			add(item, item.has("plays") ? "plays" : "readed", 1);
			// Play records keep what was played: videos (restype 1) and audio (2), not articles read.
			if (userId.length() > 0 && body.optString("type").equals("2")
					&& (item.optString("restype").equals("1") || item.optString("restype").equals("2"))) {
				List<String> played = plays.get(userId);
				if (played == null) {
					played = new ArrayList<String>();
					plays.put(userId, played);
				}
				played.remove(resId);
				played.add(0, resId);
			}
			return success();
		case 27: {
			JSONObject user = user(userId);
			if (user == null) {
				return failure();
			}
			seed.getJSONArray("comments").put(new JSONObject().put("resid", resId).put("comment", body.optString("comment"))
					.put("userid", userId).put("username", user.optString("username"))
					.put("headimgurl", user.optString("headimgurl")));
			return success();
		}
		case 33:
			return page(list("events"), body);
		case 5:
			for (JSONObject device : list("devices")) {
				if (new JSONObject(device.getString("devsn")).optString("1D1FUTURA").equals(body.optString("devicesn"))) {
					return success().put("netinfo", new JSONObject().put("relayip", "127.0.0.1"));
				}
			}
			return failure();
		case 32:
			return page(where(where(list("devices"), "schoolid", body.optString("schoolid")), "type", body.optString("type")), body);
		case 3:
			return page(list("live"), body);
		case 51:
			return page(where(list("programs"), "liveid", body.optString("liveid")), body);
		case 38: {
			JSONObject user = user(userId);
			return passwordMatches(user, body.optString("password")) ? success().put("userinfo", userInfo(user)) : failure();
		}
		case 57: {
			JSONObject user = user(body.optString("account"));
			return passwordMatches(user, body.optString("password")) ? success().put("userinfo", userInfo(user)) : failure();
		}
		case 56: {
			JSONObject user = user(userId);
			if (!passwordMatches(user, body.optString("password"))) {
				return failure();
			}
			user.put("username", body.optString("username", user.optString("username")));
			user.put("sex", body.optString("sex", user.optString("sex")));
			return success();
		}
		case 40: {
			List<JSONObject> played = new ArrayList<JSONObject>();
			List<String> ids = plays.get(userId);
			for (int i = 0; ids != null && i < ids.size(); i++) {
				played.add(item(ids.get(i)));
			}
			return page(played, body);
		}
		case 41: {
			List<JSONObject> collected = new ArrayList<JSONObject>();
			for (Map.Entry<String, String> entry : collections.entrySet()) {
				if (entry.getKey().startsWith(userId + "|") && entry.getValue().equals(body.optString("restype"))) {
					collected.add(item(entry.getKey().substring(userId.length() + 1)));
				}
			}
			return page(collected, body);
		}
		case 42:
			feedback.add(new JSONObject().put("userid", userId).put("feedback", body.optString("feedback")));
			return success();
		case 53:
			plays.remove(userId);
			return success();
		case 54:
			for (JSONObject topic : where(list("topics"), "userid", userId)) {
				topic.put("cleared", true);
			}
			return success();
		default:
			return failure();
		}
	}

	/**
	 * A multipart post: an avatar (upheadimg), or one of the two parts of a news item, baby work or
	 * interaction post; the part with preimgurl "0" holds the main picture, "1" the preview.
	 */
	void upload(String kind, Map<String, Object> form) throws Exception {
		Multipart.Upload picture = (Multipart.Upload) form.get(kind.equals("upheadimg") ? firstFile(form) : "mPicture");
		String name = System.nanoTime() + "-" + new File(picture.fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
		Files.write(new File(server.files, name).toPath(), picture.data);
		String url = server.fileUrl(name);
		if (kind.equals("upheadimg")) {
			JSONObject user = user((String) form.get("userid"));
			if (user != null && passwordMatches(user, (String) form.get("password"))) {
				user.put("headimgurl", url);
			}
			return;
		}
		String idKey = kind.equals("schoolnews") ? "newsid" : "resid";
		String entryId = (String) form.get(idKey);
		JSONObject entry = pendingUploads.get(kind + entryId);
		if (entry == null) {
			entry = new JSONObject().put(idKey, entryId).put("readed", "0").put("zans", "0").put("collection", "0")
					.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			pendingUploads.put(kind + entryId, entry);
		}
		for (Map.Entry<String, Object> field : form.entrySet()) {
			if (field.getValue() instanceof String && !field.getKey().equals("preimgurl")) {
				entry.put(field.getKey(), field.getValue());
			}
		}
		boolean main = "0".equals(form.get("preimgurl"));
		if (kind.equals("schoolnews")) {
			entry.put(main ? "newsimgurl" : "preimgurl", url).put("userid", entry.optString("userid"));
		} else if (kind.equals("babyworks")) {
			entry.put(main ? "worksurl" : "preimgurl", url).put("restype", "3").put("kind", "baby");
		} else {
			// A post names its author by id; its list shows the author's name and avatar.
			JSONObject author = user(entry.optString("authorid"));
			entry.put(main ? "resurl" : "preimgurl", url).put("restype", "4").put("userid", entry.optString("authorid"))
					.put("datetime", entry.optString("date")).put("username", author == null ? "" : author.optString("username"))
					.put("headimgurl", author == null ? "" : author.optString("headimgurl"));
		}
		if (entry.has("preimgurl") && (entry.has("newsimgurl") || entry.has("worksurl") || entry.has("resurl"))) {
			pendingUploads.remove(kind + entryId);
			String list = kind.equals("schoolnews") ? "news" : kind.equals("babyworks") ? "works" : "topics";
			// The newest entry is listed first.
			JSONArray entries = new JSONArray().put(entry);
			for (JSONObject older : list(list)) {
				entries.put(older);
			}
			seed.put(list, entries);
		}
	}

	private static String firstFile(Map<String, Object> form) {
		for (Map.Entry<String, Object> field : form.entrySet()) {
			if (field.getValue() instanceof Multipart.Upload) {
				return field.getKey();
			}
		}
		return "";
	}
}
