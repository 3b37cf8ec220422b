package com.mail.mime.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Byte and string helpers used by the quoted-printable streams.
 */
public final class ByteUtils {

    /**
     * Variant of {@code parseInt} that only works on ascii bytes that represent
     * hex digits. Only the first two bytes are parsed; a leading '-' takes the
     * place of the first digit and makes the result negative.
     *
     * @param in bytes to be parsed
     * @return int value resulting from parsing
     */
    public static int parseHexInt(byte[] in) {
        // Only in[0] and in[1] are read, so arrays shorter than two bytes fail with an index
        // exception, and later bytes are ignored. Example: {'4','1'} gives -4, then -4*16 - 1 =
        // -65, negated to 65.
        final int radix = 16;
        int out = 0;

        if (null == in) {
            throw new NumberFormatException("null");
        }

        int len = 2;
        int begin = 0;
        int i = begin;

        boolean negative = false;
        // A leading '-' uses up one of the two positions, so {'-','F'} yields -15.
        if (in[i] == '-') {
            negative = true;
            i++;
        }

        // The value is accumulated in negative form and negated at the end
        // for a positive input.

        int digit = Character.digit((char)in[i++], radix);
        if (digit < 0) {
            throw new NumberFormatException("illegal number: "
                    + bytesToString(in));
        }
        // Digits are subtracted so the negative range is used for accumulation, and the sign is
        // flipped at the end.
        out = -digit;

        for (int max = begin + len; i < max; i++) {
            digit = Character.digit((char)in[i], radix);

            if (digit < 0) {
                throw new NumberFormatException("illegal number");
            }

            if (out < -Integer.MAX_VALUE / radix) {
                throw new NumberFormatException("illegal number");
            }
            out *= radix;
            if (out < -Integer.MAX_VALUE + digit) {
                throw new NumberFormatException("illegal number");
            }
            out -= digit;
        }

        if (!negative) {
            out = -out;
        }

        return out;
    }

    /**
     * Widens the first two bytes to chars without any charset decoding
     * ("Latin-1").
     */
    private static String bytesToString(byte[] bytes) {
        // Expects at least two bytes; only those two appear in the error message.
        char[] out = new char[2];
        for (int i = 0, range = 2; i < range; ++i) {
            out[i] = (char)(bytes[i] & 0xff);
        }
        return new String(out);
    }

    /**
     * Inverse of {@link #bytesToString(byte[])}: truncates each char of the
     * string to its low 8 bits.
     */
    public static byte[] stringToBytes(String in) {
        char[] inChars = in.toCharArray();
        byte[] out = new byte[inChars.length];

        for (int i = 0; i < out.length; ++i) {
            // Chars above 0xFF lose their high bits.
            out[i] = (byte)inChars[i];
        }

        return out;
    }

    public static byte[] readAllBytes(InputStream in) throws
        IOException {
        if (in instanceof ByteArrayInputStream) {
            // For a ByteArrayInputStream, available() is the count left from the current position,
            // so a single read takes the rest.
            byte[] buf = new byte[in.available()];
            in.read(buf, 0, buf.length);
            return buf;
        } else {
            ByteArrayOutputStream out =
                new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int count = 0;
            // Reads until end of stream; a zero-byte read just loops again.
            while((count = in.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, count);
            }
            return out.toByteArray();
        }
    }
}
