package com.mail.mime.codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes bytes to quoted-printable as they are written to the stream.
 */
public class QuotedPrintableOutputStream extends FilterOutputStream {
    /** Digits used for hex encoding. */
    private static final char[] HEX_DIGITS = {
        '0', '1', '2', '3',
        '4', '5', '6', '7',
        '8', '9', 'A', 'B',
        'C', 'D', 'E', 'F'
    };

    private int lineLength = 0;
    private boolean pendingSpace = false;
    private boolean lastWasCarriageReturn = false;
    /**
     * Integer.MAX_VALUE - 1, so a soft line break is only written once a line passes that many
     * chars.
     */
    private int maxLineLength = 2147483646;

    /**
     * Encode to quoted-printable, escaping all 8-bit and unsafe characters.
     */
    public QuotedPrintableOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Encode and write bytes.
     */
    @Override
    public void write(byte[] data, int start, int length) throws IOException {
        // Every byte goes through write(int), so pending-space and CR state carry across calls.
        for (int i = 0; i < length; i++)
            write(data[start + i]);
    }

    /**
     * Encode and write bytes.
     */
    @Override
    public void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    /**
     * Write an encoded byte. Replaces line breaks (\n) with \r\n.
     */
    @Override
    public void write(int oneByte) throws IOException {
        // Make byte unsigned.
        oneByte = oneByte & 0xff;

        // A pending space is encoded when a line break follows it.
        if (pendingSpace) {
            // A space right before a line break is written as "=20". Any other following byte lets
            // it go out as a plain space.
            if (oneByte == '\r' || oneByte == '\n') {
                writeEncodedByte((int) ' ', true);
            } else {
                writeEncodedByte((int) ' ', false);
            }
            pendingSpace = false;
        }

        // "\r", "\n" and "\r\n" each become exactly one CRLF; an LF directly after a CR is
        // dropped.
        if (oneByte == '\r') {
            lastWasCarriageReturn = true;
            writeCrlf();
        } else if (oneByte == '\n') {
            if (!lastWasCarriageReturn) {
                writeCrlf();
            }
            lastWasCarriageReturn = false;
        } else {
            if (oneByte == ' ') {
                // The space is held back until the next byte shows whether it ends a line.
                pendingSpace = true;
            } else if (oneByte < ' '
                        || oneByte >= 127
                        || oneByte == '=') {
                // 8-bit char, control char or '='.
                writeEncodedByte(oneByte, true);
            } else {
                writeEncodedByte(oneByte, false);
            }
            lastWasCarriageReturn = false;
        }
    }


    /**
     * Flush the underlying stream.
     */
    @Override
    public void flush() throws IOException {
        out.flush();
    }

    /**
     * Write a space still held back, encoded as it ends the data, and close the underlying stream.
     */
    @Override
    public void close() throws IOException {
        if (pendingSpace) {
            writeEncodedByte((int) ' ', true);
            pendingSpace = false;
        }
        out.close();
    }

    /** Write carriage return and newline. */
    private void writeCrlf() throws IOException {
        out.write('\r');
        out.write('\n');
        // A hard line break starts a new line, so the soft-break count restarts.
        lineLength = 0;
    }

    /** Write a byte, hex-encoded or as is, with a soft line break when the line is full. */
    protected final void writeEncodedByte(int oneByte, boolean isEncoded) throws IOException {
        if (isEncoded) {
            lineLength += 3;
            // If the next byte would make the line too long, "=\r\n" goes first and the count
            // restarts at that byte's width.
            if (lineLength > maxLineLength) {
                out.write('=');
                out.write('\r');
                out.write('\n');
                lineLength = 3;
            }
            out.write('=');
            // oneByte must be 0..255 to stay inside HEX_DIGITS; both write(int) methods mask
            // before calling.
            out.write(HEX_DIGITS[oneByte >> 4]);
            out.write(HEX_DIGITS[oneByte & 0xf]);
        } else {
            lineLength += 1;
            if (lineLength > maxLineLength) {
                out.write('=');
                out.write('\r');
                out.write('\n');
                lineLength = 1;
            }
            out.write(oneByte);
        }
    }
}
