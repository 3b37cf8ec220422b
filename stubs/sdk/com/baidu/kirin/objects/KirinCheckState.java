// Stand-in for the Baidu kirin update SDK, which no registry serves: the members the app calls.
package com.baidu.kirin.objects;

public enum KirinCheckState {
	ALREADY_UP_TO_DATE, ERROR_CHECK_VERSION, NEWER_VERSION_FOUND
}
