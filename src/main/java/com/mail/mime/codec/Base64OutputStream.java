package com.mail.mime.codec;

import java.io.OutputStream;

/**
 * Base64 output stream.
 */
public final class Base64OutputStream extends EncoderOutputStream {

    public Base64OutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Calculate the padded base64 length of the data, without line breaks.
     */
    public static int encodedLength(byte[] data) {
        // Every 3 input bytes, rounded up, become 4 chars. For example, 4 bytes give 8 and 0 bytes
        // give 0.
        return ((data.length + 2) / 3) * 4;
    }
}
