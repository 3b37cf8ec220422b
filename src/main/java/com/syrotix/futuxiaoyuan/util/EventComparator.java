/*
 * Sorts AllDataVo replies by their numeric flag, smallest first; a missing or non-numeric flag
 * sorts last as Integer.MAX_VALUE.
 */
package com.syrotix.futuxiaoyuan.util;

import com.syrotix.futuxiaoyuan.model.AllDataVo;

import java.util.Comparator;

/** Orders a screen's replies by their request tag, so that the sections show in a fixed order. */
public class EventComparator implements Comparator {

	public int compare(Object first, Object second) {
		// Tags 2 and 7 give -5, so tag 2 comes first.
		return tag((AllDataVo) first) - tag((AllDataVo) second);
	}

	private static int tag(AllDataVo data) {
		try {
			return Integer.parseInt(StringUtil.trim(data.getFlag()));
		} catch (NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}
}
