/*
 * Gathers the simple class names of the app's screens, plus one adapter, as shared string values,
 * each under an abbreviated field name that callers use instead of repeating the literal.
 */
package com.syrotix.futuxiaoyuan.net;

/**
 * Every field is static but not final, so assigning one from anywhere changes the value every
 * later reader sees.
 */
public final class ActivityNames {
      public static String homeActivity = "HomeActivity";
      public static String yekpActivity = "YEKPActivity";
      public static String yekpypActivity = "YEKPYPActivity";
      public static String yekpspActivity = "YEKPSPActivity";
      public static String yekptwActivity = "YEKPTWActivity";
      public static String yekpDetailsTwActivity = "YEKPDetailsTWActivity";
      /**
       * Unlike its neighbours, this entry names an adapter class rather than an activity.
       */
      public static String yekpDetailsTwAdapter = "YEKPDetailsTWAdapter";
      public static String rmhtActivity = "RMHTActivity";
      public static String rmhtDetailsActivity = "RMHTDetailsActivity";
      public static String sbspActivity = "SBSPActivity";
      public static String sbspDetailsSpActivity = "SBSPDetailsSPActivity";
      public static String bbjzActivity = "BBJZActivity";
      public static String jyhdActivity = "JYHDActivity";
      public static String jyhdDetailsActivity = "JYHDDetailsActivity";
      public static String jyhdUserActivity = "JYHDUserActivity";
      public static String schoolSearchActivity = "SchoolSearchActivity";
      public static String classSearchActivity = "ClassSearchActivity";
      public static String classActivity = "ClassActivity";
      public static String eventActivity = "EventActivity";
      public static String eventDetailsActivity = "EventDetailsActivity";
}
