package lib.codec.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * The envelope encoding of the school server's protocol: a request body travels as Base64 of its
 * text in the given charset, and a reply comes back the same way.
 */
public final class CarouselItem {

	private CarouselItem() {
	}

	public static String encode(String text, String charset) throws UnsupportedEncodingException {
		return Base64.encodeToString(text.getBytes(charset), Base64.NO_WRAP);
	}

	public static byte[] decode(byte[] data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
