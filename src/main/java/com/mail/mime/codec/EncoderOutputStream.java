/*
 * Encodes a byte stream as base64 text. Bytes collect in a three-byte group, each full group
 * becomes four characters, and lines are broken with CRLF after 76 characters. close() must be
 * called to emit the last partial group with padding.
 */
package com.mail.mime.codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the bytes given to it as base64 text, in lines of 76 characters as MIME bodies have them.
 * close() writes the last group with its padding.
 */
public class EncoderOutputStream extends FilterOutputStream {
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
	private final int[] group = new int[3];
	private int count;
	private int lineLength;

	public EncoderOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public void write(int b) throws IOException {
		group[count++] = b & 0xff;
		if (count == 3) {
			writeGroup();
		}
	}

	private void writeGroup() throws IOException {
		// Example: "Ma" leaves count at 2, so bits = 0x4D6100; the six-bit slices 19, 22 and 4
		// give "TWE", and the fourth position becomes '='.
		int bits = (group[0] << 16) | (count > 1 ? group[1] << 8 : 0) | (count > 2 ? group[2] : 0);
		// The break is written before a group, so the output never ends with a CRLF; 19 groups
		// fill one 76-character line.
		if (lineLength == 76) {
			out.write('\r');
			out.write('\n');
			lineLength = 0;
		}
		for (int i = 0; i < 4; i++) {
			out.write(i <= count ? ALPHABET[(bits >> (18 - 6 * i)) & 0x3f] : '=');
		}
		lineLength += 4;
		count = 0;
	}

	@Override
	public void close() throws IOException {
		if (count > 0) {
			writeGroup();
		}
		super.close();
	}
}
