package com.syrotix.futuxiaoyuan.util;

/** Held by the base screens; no member of it is called. */
public class ConfigHelper {
}
