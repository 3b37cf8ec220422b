// Stand-in for the Baidu kirin update SDK, which no registry serves: the members the app calls.
package com.baidu.kirin;

public final class KirinConfig {
	public static final int CONFIRM_UPDATE = 1;
	public static final int LATER_UPDATE = 2;
}
