/*
 * Call the setters, then start, attachFile for each log, and send; the mail is built in memory in
 * message and streamed out after the DATA command. Each reply is checked line by line, so any
 * unexpected SMTP code ends the send with an IOException and the socket closed.
 */
package com.syrotix.report.file;

import com.mail.mime.codec.Base64OutputStream;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Composes the crash report mail (a text part and the log attached) and sends it over SMTP.
 * ApplicationStart sets the mail account through these setters: appName is the sender's address,
 * versionName the recipient's, channel the password, userId the SMTP host and productName its
 * port.
 */
public final class ReportBuilder {
	private String versionName;
	private String channel;
	private String appVersion;
	private String appName;
	private String userId;
	private String productName;
	private String id;
	private String deviceId;
	/**
	 * The whole mail as bytes; start clears it, so one builder can compose several mails in turn.
	 */
	private final ByteArrayOutputStream message = new ByteArrayOutputStream();
	/**
	 * Marks where each part begins and, with two trailing dashes, where the mail ends.
	 */
	private static final String BOUNDARY = "report-boundary";

	public ReportBuilder versionName(String value) {
		versionName = value;
		return this;
	}

	public ReportBuilder channel(String value) {
		channel = value;
		return this;
	}

	public ReportBuilder appVersion(String value) {
		appVersion = value;
		return this;
	}

	public ReportBuilder appName(String value) {
		appName = value;
		return this;
	}

	public ReportBuilder userId(String value) {
		userId = value;
		return this;
	}

	public ReportBuilder productName(String value) {
		productName = value;
		return this;
	}

	public ReportBuilder id(String value) {
		id = value;
		return this;
	}

	public ReportBuilder deviceId(String value) {
		deviceId = value;
		return this;
	}

	private void line(String text) {
		// Each line ends in CRLF, as mail requires; getBytes uses the platform's default charset.
		byte[] bytes = (text + "\r\n").getBytes();
		message.write(bytes, 0, bytes.length);
	}

	/** Writes the mail's headers and its text part. */
	public void start() {
		message.reset();
		line("From: " + appName);
		line("To: " + versionName);
		line("Subject: Crash report " + id);
		line("MIME-Version: 1.0");
		line("Content-Type: multipart/mixed; boundary=\"" + BOUNDARY + "\"");
		line("");
		line("--" + BOUNDARY);
		line("Content-Type: text/plain; charset=UTF-8");
		line("");
		line("report: " + id);
		line("device: " + deviceId);
		// appVersion fills the "to:" line of the body, not a header.
		line("to: " + appVersion);
	}

	/** Adds the file as a base64 attachment. */
	public void attachFile(String path) throws IOException {
		File file = new File(path);
		line("--" + BOUNDARY);
		line("Content-Type: text/plain; name=\"" + file.getName() + "\"");
		line("Content-Transfer-Encoding: base64");
		line("Content-Disposition: attachment; filename=\"" + file.getName() + "\"");
		line("");
		InputStream in = new FileInputStream(file);
		// Wraps message itself, so the encoded bytes land right after the part headers.
		OutputStream encoder = new Base64OutputStream(message);
		try {
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				encoder.write(buffer, 0, n);
			}
		} finally {
			in.close();
			// Closed in the finally block, before the part's closing blank line is written.
			encoder.close();
		}
		line("");
	}

	/** Sends the mail to the SMTP host; throws when the server refuses or cannot be reached. */
	public void send() throws IOException {
		// Written here, not in attachFile, so any number of attachments may come before it.
		line("--" + BOUNDARY + "--");
		// productName must hold a decimal port number, or parseInt throws before any connection is
		// made.
		int port = Integer.parseInt(productName);
		// Port 465 speaks SMTP over TLS from the first byte.
		Socket socket = port == 465 ? SSLSocketFactory.getDefault().createSocket(userId, port) : new Socket(userId, port);
		try {
			// A reply slower than 10 seconds makes readLine throw SocketTimeoutException, which is
			// an IOException.
			socket.setSoTimeout(10000);
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			OutputStream out = socket.getOutputStream();
			expect(in, "220");
			command(out, in, "EHLO localhost", "250");
			// AUTH LOGIN: the server asks with 334 for the user name and then the password, each
			// sent in base64; 235 means they were accepted.
			command(out, in, "AUTH LOGIN", "334");
			command(out, in, base64(appName), "334");
			command(out, in, base64(channel), "235");
			command(out, in, "MAIL FROM:<" + appName + ">", "250");
			command(out, in, "RCPT TO:<" + versionName + ">", "250");
			command(out, in, "DATA", "354");
			out.write(message.toByteArray());
			// message already ends with CRLF, so this sends a blank line and then a lone dot,
			// which ends DATA.
			command(out, in, "\r\n.", "250");
			command(out, in, "QUIT", "221");
		} finally {
			socket.close();
		}
	}

	private static String base64(String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream encoder = new Base64OutputStream(bytes);
		// String.valueOf turns a null value into the text "null" before encoding.
		encoder.write(String.valueOf(text).getBytes("UTF-8"));
		encoder.close();
		return bytes.toString();
	}

	private static void command(OutputStream out, BufferedReader in, String command, String code) throws IOException {
		out.write((command + "\r\n").getBytes("UTF-8"));
		out.flush();
		expect(in, code);
	}

	/** Reads a reply, with its continuation lines, and checks its code. */
	private static void expect(BufferedReader in, String code) throws IOException {
		String reply;
		do {
			reply = in.readLine();
			// A missing reply, at the end of the stream, fails like a wrong code.
			if (reply == null || !reply.startsWith(code)) {
				throw new IOException("SMTP: expected " + code + ", got " + reply);
			}
		} while (reply.length() > 3 && reply.charAt(3) == '-');
	}

}
