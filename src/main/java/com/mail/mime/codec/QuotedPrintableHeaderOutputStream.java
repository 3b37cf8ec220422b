package com.mail.mime.codec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Quoted-printable encoding for header words; spaces are written as underscores.
 */
public final class QuotedPrintableHeaderOutputStream extends QuotedPrintableOutputStream {

    /** Printable chars that are always encoded in header text. */
    private static String SAFE_TEXT_CHARS = "=_?";

    /**
     * Printable chars that are encoded in header phrases.
     * Includes the chars of {@link #SAFE_TEXT_CHARS}.
     */
    private static String SAFE_PHRASE_CHARS = "=_?\"#$%&'(),.:;<>@[\\]^`{|}~";


    private String safeChars;

    /**
     * Encode to quoted-printable, escaping all 8-bit and unsafe characters.
     */
    public QuotedPrintableHeaderOutputStream(OutputStream out, boolean isPhrase) {
        super(out);
        // The phrase set contains the text set, so phrases escape more bytes.
        this.safeChars = isPhrase ? SAFE_PHRASE_CHARS : SAFE_TEXT_CHARS;
    }

    /**
     * Write, encoding the byte if needed.
     */
    @Override
    public final void write(int oneByte) throws IOException {
        // Masking maps negative byte values to 128..255 before the range checks.
        oneByte = oneByte & 0xff;

        if (oneByte == (int) ' ') {
            // Space becomes a literal '_'. That is why '_' is in both sets and is always escaped.
            writeEncodedByte((int) '_', false);
        } else if (oneByte < (int) ' '
                    || oneByte >= 127
                    || safeChars.indexOf(oneByte) >= 0) {
            writeEncodedByte(oneByte, true);
        } else {
            writeEncodedByte(oneByte, false);
        }
    }

    /**
     * Return the encoded length of an array of bytes. See {@link #SAFE_PHRASE_CHARS}
     * and {@link #SAFE_TEXT_CHARS}. Note that this does not include the "=?" wrapper.
     */
    public static int encodedHeaderLength(byte[] data, boolean isPhrase) {
        String safeChars = isPhrase ? SAFE_PHRASE_CHARS : SAFE_TEXT_CHARS;
        int length = 0;
        for (int i = 0; i < data.length; i++) {
            // This must mirror write(int). A space counts as one char because it is written as
            // '_'.
            int oneByte = data[i] & 0xff;
            if (oneByte < (int) ' '
                        || oneByte >= 127
                        || safeChars.indexOf(oneByte) >= 0) {
                // An escaped byte costs three chars ("=XX"). Example: "a b?" as text gives 1+1+1+3
                // = 6.
                length += 3;
            } else {
                length++;
            }
        }
        return length;
    }
}
