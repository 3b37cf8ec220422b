package com.mail.mime.codec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Decodes quoted-printable bytes to an InputStream.
 */
public class QuotedPrintableInputStream extends FilterInputStream {
    /**
     * Spaces already read ahead and not yet returned. They are handed out before any new input is
     * read.
     */
    protected int pendingSpaces = 0;
    protected byte[] pendingBytes = new byte[2];

    public QuotedPrintableInputStream(InputStream in) {
        // Up to two bytes are pushed back when a hex escape is invalid.
        super(new PushbackInputStream(in, 2));
    }

    /**
     * Read a decoded byte as an integer.
     */
    @Override
    public int read() throws IOException {
        if (pendingSpaces > 0) {
            pendingSpaces--;
            return ' ';
        } else {
            int result = in.read();
            if (result == ' ') {
                // Counts a run of spaces. If CR, LF or end of stream follows, the whole run is
                // dropped and only that terminator is returned.
                while (true) {
                    int space = in.read();
                    if (space == ' ') {
                        pendingSpaces++;
                        continue;
                    } else if (space == '\r'
                                || space == '\n'
                                || space == -1) {
                        // Skip spaces at end of lines.
                        pendingSpaces = 0;
                        return space;
                    } else {
                        ((PushbackInputStream) in).unread(space);
                        return ' ';
                    }
                }
            } else if (result == '=') {
                // Hex sequence. Or soft return.
                int firstHexDigit = in.read();
                // "=\n" and "=\r\n" are soft line breaks. They are removed and decoding continues
                // with the next byte, recursing once per break.
                if (firstHexDigit == '\n') {
                    // Soft return, continue reading.
                    return read();
                } else if (firstHexDigit == '\r') {
                    // Soft return, continue reading.
                    int lineFeed = in.read();
                    // A lone CR after '=' is still a soft break; the byte after it is kept for the
                    // next read.
                    if (lineFeed != '\n') {
                        ((PushbackInputStream) in).unread(lineFeed);
                    }
                    return read();
                } else if (firstHexDigit == -1) {
                    // Stream truncated. Ignore.
                    return -1;
                } else {
                    // Decode the next hex byte.
                    pendingBytes[0] = (byte) firstHexDigit;
                    pendingBytes[1] = (byte) in.read();
                    try {
                        // Example: "=41" decodes to 65.
                        int decodedInt = ByteUtils.parseHexInt(pendingBytes);
                        return decodedInt;
                    } catch (NumberFormatException e) {
                        // Push back the invalid escape.
                        ((PushbackInputStream) in).unread(pendingBytes);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Read decoded bytes into a buffer.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Stops early at end of stream and returns -1 only when no byte was decoded. A length of 0
        // returns 0.
        int result = 0;
        for (; result < length; result++) {
            int value = read();
            if (value == -1) {
                if (result == 0) {
                    return -1;
                } else {
                    return result;
                }
            } else {
                buffer[offset + result] = (byte) value;
            }
        }
        return result;
    }

    /** Mark not supported. */
    @Override
    public boolean markSupported() {
        return false;
    }

    /** Return available bytes of the underlying stream. */
    @Override
    public int available() throws IOException {
        // This counts encoded bytes of the underlying stream, not decoded ones.
        return in.available();
    }
}
