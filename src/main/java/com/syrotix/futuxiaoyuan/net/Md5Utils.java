/*
 * Hashes a string's bytes, in the platform default charset, with MD5 and returns the digest as hex
 * text through HexEncoder.
 */
package com.syrotix.futuxiaoyuan.net;

import com.syrotix.futuxiaoyuan.net.codec.HexEncoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
    /**
     * MD5方法
     *
     * @param text 明文
     * @return MD5摘要
     */
    public static String md5(String text)  {
		byte[] stringBytes = text.getBytes();
		byte[] digest = getMessageDigest("MD5").digest(stringBytes);
        return new String(HexEncoder.encode(digest));
    }
	
	/**
	 * A missing algorithm becomes an unchecked RuntimeException that carries only the original
	 * message.
	 */
	private static MessageDigest getMessageDigest(String algorithm) {
		try {
			return MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
}
