// Stand-in for the school's backend, which can't be had: a small HTTP server on this machine.
// POST /server/do takes the app's envelope (Base64 of {head, body}), checks the head's sign, routes
// on head.reqid to the Store and answers {"code":"0","message":{...}} the same way encoded.
// Multipart posts to /server/schoolnews, babyworks, interact and upheadimg store their pictures,
// which GET /files/<name> serves back.
package com.syrotix.futuxiaoyuan.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

public final class SchoolServer implements HttpHandler {
	private static SchoolServer running;
	private final HttpServer http;
	final Store store;
	final File files;
	/** While true, every request is answered 503, as by a server that is down. */
	public volatile boolean down;

	private SchoolServer(File files) throws IOException {
		this.files = files;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		store = new Store(this);
		http.createContext("/", this);
		http.start();
	}

	/** The one server of this JVM, started on a free loopback port; the app's setting points at it. */
	public static synchronized SchoolServer start() throws IOException {
		if (running == null) {
			File files = Files.createTempDirectory("school-files").toFile();
			running = new SchoolServer(files);
			System.setProperty("futu.server", running.address());
		}
		return running;
	}

	public String address() {
		return "127.0.0.1:" + http.getAddress().getPort();
	}

	public String fileUrl(String name) {
		return "http://" + address() + "/files/" + name;
	}

	/** Puts the store back to its seed, for a test that needs a known state. */
	public synchronized void reset() {
		down = false;
		store.load();
	}

	public Store store() {
		return store;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] reply;
		int status = 200;
		try {
			byte[] body = readAll(exchange.getRequestBody());
			if (down) {
				status = 503;
				reply = new byte[0];
			} else if (path.equals("/server/do")) {
				reply = encode(dispatch(new String(body, StandardCharsets.UTF_8)));
			} else if (path.startsWith("/files/")) {
				File file = new File(files, path.substring("/files/".length()));
				if (file.isFile()) {
					reply = Files.readAllBytes(file.toPath());
				} else {
					status = 404;
					reply = new byte[0];
				}
			} else if (path.startsWith("/server/")) {
				Map<String, Object> form = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
				synchronized (this) {
					store.upload(path.substring("/server/".length()), form);
				}
				reply = "{\"result\":\"success\"}".getBytes(StandardCharsets.UTF_8);
			} else {
				status = 404;
				reply = new byte[0];
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	/** Decodes the envelope, checks its sign and answers the request it carries. */
	synchronized JSONObject dispatch(String envelope) throws Exception {
		JSONObject request = new JSONObject(new String(Base64.getMimeDecoder().decode(envelope), StandardCharsets.UTF_8));
		JSONObject head = request.getJSONObject("head");
		String reqId = head.getString("reqid");
		JSONObject reply = new JSONObject();
		String sign = md5(head.getString("pid") + reqId + head.getString("mt") + head.getString("time"));
		if (!sign.equals(head.optString("sign"))) {
			return reply.put("code", "-1").put("message", "");
		}
		JSONObject body = request.optJSONObject("body");
		return reply.put("code", "0").put("message", store.answer(reqId, body == null ? new JSONObject() : body));
	}

	static byte[] encode(JSONObject reply) {
		return Base64.getEncoder().encode(reply.toString().getBytes(StandardCharsets.UTF_8));
	}

	static String md5(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
