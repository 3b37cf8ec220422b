// Stand-in for the crash reports' mail server, which can't be had: a tiny SMTP receiver on a free
// loopback port that takes any login and keeps each mail it receives in memory. Its address goes
// into the app's mail setting futu.mail. When down, it closes every connection unanswered.
package com.syrotix.futuxiaoyuan.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MailReceiver implements Runnable {

	private static MailReceiver instance;
	private final ServerSocket socket;
	public final List<String> mails = Collections.synchronizedList(new ArrayList<String>());
	public volatile boolean down;
	public volatile int refused;

	private MailReceiver() throws IOException {
		socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
	}

	public static synchronized MailReceiver start() throws IOException {
		if (instance == null) {
			instance = new MailReceiver();
			Thread thread = new Thread(instance, "mail-receiver");
			thread.setDaemon(true);
			thread.start();
		}
		System.setProperty("futu.mail", "127.0.0.1:" + instance.socket.getLocalPort());
		return instance;
	}

	public void run() {
		while (true) {
			try {
				Socket client = socket.accept();
				try {
					if (!down) {
						talk(client);
					} else {
						refused++;
					}
				} finally {
					client.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void talk(Socket client) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
		OutputStream out = client.getOutputStream();
		reply(out, "220 mail stand-in ready");
		String line;
		while ((line = in.readLine()) != null) {
			String command = line.toUpperCase();
			if (command.startsWith("EHLO") || command.startsWith("HELO") || command.startsWith("MAIL FROM")
					|| command.startsWith("RCPT TO")) {
				reply(out, "250 ok");
			} else if (command.equals("AUTH LOGIN")) {
				reply(out, "334 VXNlcm5hbWU6");
				in.readLine();
				reply(out, "334 UGFzc3dvcmQ6");
				in.readLine();
				reply(out, "235 accepted");
			} else if (command.equals("DATA")) {
				reply(out, "354 end with a dot");
				StringBuilder mail = new StringBuilder();
				while ((line = in.readLine()) != null && !line.equals(".")) {
					mail.append(line.startsWith("..") ? line.substring(1) : line).append("\r\n");
				}
				mails.add(mail.toString());
				reply(out, "250 stored");
			} else if (command.equals("QUIT")) {
				reply(out, "221 bye");
				return;
			} else {
				// Any other command, RSET and NOOP included, gets 500 here, while an SMTP server
				// is required to support RSET and NOOP and answers both with 250.
				reply(out, "500 unknown command");
			}
		}
	}

	private static void reply(OutputStream out, String text) throws IOException {
		out.write((text + "\r\n").getBytes("UTF-8"));
		out.flush();
	}
}
