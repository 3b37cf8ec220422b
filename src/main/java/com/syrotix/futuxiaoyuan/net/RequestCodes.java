/*
 * Holds scenario codes as strings, plus named aliases that reuse the numbered values. Every field
 * is public static and not final, so any code can reassign one and change it for all callers.
 * Compare codes with equals rather than ==, since they are strings.
 */
package com.syrotix.futuxiaoyuan.net;

// 情景码常量
public final class RequestCodes {
	/**
	 * Numbered fields are grouped out of numeric order, but each one holds exactly the digits in
	 * its own name.
	 */
	public static String code1 = "1";
	public static String code2 = "2";
	public static String code3 = "3";
	public static String code4 = "4";
	public static String code5 = "5";
	public static String code6 = "6";
	public static String code7 = "7";
	public static String code8 = "8";
	
	public static String code9 = "9";
	public static String code10 = "10";
	public static String code11 = "11";
	public static String code12 = "12";
	public static String code13 = "13";
	public static String code14 = "14";
	public static String code15 = "15";
	public static String code16 = "16";
	public static String code17 = "17";
	public static String code18 = "18";
	public static String code19 = "19";
	
	/**
	 * code57 sits among the teens, and the named login alias below holds the same value.
	 */
	public static String code57 = "57";
	
	public static String code20 = "20";
	public static String code21 = "21";
	public static String code22 = "22";
	public static String code23 = "23";
	public static String code24 = "24";
	public static String code25 = "25";
	public static String code26 = "26";
	public static String code27 = "27";
	public static String code28 = "28";
	public static String code29 = "29";
	
	public static String code35 = "35";
	public static String code36 = "36";
	public static String code37 = "37";
	public static String code38 = "38";
	public static String code39 = "39";
	public static String code40 = "40";
	
	/**
	 * No named alias below shares 1010.
	 */
	public static String code1010 = "1010";
	
	public static String code41 = "41";
	public static String code42 = "42";
	public static String code43 = "43";
	public static String code44 = "44";
	public static String code45 = "45";
	public static String code46 = "46";
	public static String code47 = "47";
	public static String code48 = "48";
	public static String code49 = "49";
	public static String code50 = "50";
	/**
	 * adList below holds the same 2001.
	 */
	public static String code2001 = "2001";
	public static String code30 = "30";
	public static String code31 = "31";
	public static String code32 = "32";
	public static String code33 = "33";
	public static String code34 = "34";

	// Named calls. Where a numbered code already serves the same call, the name takes its number.
	public static String homePage = "1";
	/**
	 * Each alias equals the numbered field with the same digits; scienceList and code4 both hold 4
	 * and compare equal.
	 */
	public static String scienceList = "4";
	public static String resourceList = "6";
	/**
	 * resourceList and RESOURCE_LIST both hold 6, so they compare equal to each other and to
	 * code6.
	 */
	public static String RESOURCE_LIST = "6";
	public static String DEFAULT_AUDIO = "7";
	public static String classList = "8";
	public static String newsDetail = "9";
	public static String schoolList = "10";
	public static String regionSchoolList = "11";
	public static String schoolWorkList = "12";
	public static String classWorkList = "13";
	public static String authorWorkList = "14";
	public static String curriculumDetail = "15";
	public static String curriculumSubmit = "16";
	public static String cookbookDetail = "17";
	public static String cookbookSubmit = "18";
	public static String homeworkDetail = "19";
	public static String homeworkSubmit = "20";
	public static String homeworkList = "21";
	public static String like = "22";
	public static String unlike = "23";
	public static String collect = "24";
	public static String uncollect = "25";
	public static String recommend = "26";
	public static String comment = "27";
	/**
	 * commentList takes 29, skipping 28, which only code28 holds.
	 */
	public static String commentList = "29";
	/**
	 * Aliases do not have to be small numbers; this one shares the four-digit 2001.
	 */
	public static String adList = "2001";
	public static String login = "57";
}
