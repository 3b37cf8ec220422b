/*
 * Hashes a password through Md5Utils; null and the text "null" hash the same as an empty password.
 */
package com.syrotix.futuxiaoyuan.util;

import com.syrotix.futuxiaoyuan.net.Md5Utils;

/** The form a password travels in: the MD5 digest of its text, in hexadecimal. */
public final class PasswordEncoder {

	private PasswordEncoder() {
	}

	public static String encode(String password) {
		return Md5Utils.md5(StringUtil.nullToEmpty(password));
	}
}
