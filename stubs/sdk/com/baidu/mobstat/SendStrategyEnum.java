// Stand-in for Baidu mobstat (statistics), which no registry serves: the members the app calls.
package com.baidu.mobstat;

public enum SendStrategyEnum {
	APP_START, ONCE_A_DAY, SET_TIME_INTERVAL
}
