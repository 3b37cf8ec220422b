/*
 * Every helper first passes its input through nullToEmpty, so none of them throws on null; counts
 * parse as decimal integers, and URLs are checked by their scheme only.
 */
package com.syrotix.futuxiaoyuan.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Text helpers for values read from the server's JSON, where a missing value reads as null or as
 * the text "null". The many names are the ones the screens call; each pair of a name and its
 * aliases does the same work.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/** null and the JSON text "null" become "", anything else stays as it is. */
	public static String nullToEmpty(String value) {
		// Only the exact lower-case "null" is caught; "NULL" or " null" pass through unchanged.
		if (value == null || value.equals("null")) {
			return "";
		}
		return value;
	}

	public static String normalize(String value) {
		return nullToEmpty(value);
	}

	public static String clean(String value) {
		return nullToEmpty(value);
	}

	public static String orEmpty(String value) {
		return nullToEmpty(value);
	}

	public static String valueOf(String value) {
		return nullToEmpty(value);
	}

	public static String asText(String value) {
		return nullToEmpty(value);
	}

	public static String displayText(String value) {
		return nullToEmpty(value);
	}

	public static String formatValue(String value) {
		return nullToEmpty(value);
	}

	public static String encode(String value) {
		return nullToEmpty(value);
	}

	public static String trim(String value) {
		// Trims after the null check, so " null " becomes "null" while "null" becomes "".
		return nullToEmpty(value).trim();
	}

	public static boolean isEmpty(String value) {
		// Text of spaces only, such as "  ", counts as empty.
		return trim(value).length() == 0;
	}

	public static boolean isValidUrl(String url) {
		String text = trim(url).toLowerCase();
		return text.startsWith("http://") || text.startsWith("https://");
	}

	/** Adds the http scheme to an address that has none. */
	public static String formatUrl(String url) {
		String text = trim(url);
		if (text.length() == 0 || text.indexOf("://") > 0) {
			return text;
		}
		return "http://" + text;
	}

	/** A count shown as text, plus one; empty or unreadable counts as 0. */
	public static String increase(String count) {
		return String.valueOf(toCount(count) + 1);
	}

	public static String increment(String count) {
		return increase(count);
	}

	public static String plusOne(String count) {
		return increase(count);
	}

	public static String increaseCount(String count) {
		return increase(count);
	}

	/** A count shown as text, minus one, never below 0. */
	public static String decrease(String count) {
		// "0", "" and "abc" all give "0"; "5" gives "4".
		return String.valueOf(Math.max(0, toCount(count) - 1));
	}

	public static String decrement(String count) {
		return decrease(count);
	}

	public static String minusOne(String count) {
		return decrease(count);
	}

	public static String decreaseCount(String count) {
		return decrease(count);
	}

	private static int toCount(String count) {
		try {
			// " 12 " reads as 12; "null", "3.5" and "abc" all read as 0.
			return Integer.parseInt(trim(count));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Rounds to one decimal place, as counts in ten thousands are shown. */
	public static double round(double value) {
		// 3.46 becomes 34.6, rounds to 35 and returns 3.5; -1.25 returns -1.2, since Math.round
		// rounds halves up.
		return Math.round(value * 10) / 10.0;
	}

	public static void setImage(Context context, ImageView view, int resId) {
		view.setImageDrawable(context.getResources().getDrawable(resId));
	}

	public static void setImageRes(Context context, ImageView view, int resId) {
		setImage(context, view, resId);
	}

	public static String getString(Context context, int resId) {
		return context.getResources().getString(resId);
	}
}
