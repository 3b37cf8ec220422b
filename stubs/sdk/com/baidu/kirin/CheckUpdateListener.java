// Stand-in for the Baidu kirin update SDK, which no registry serves: the members the app calls.
package com.baidu.kirin;

import com.baidu.kirin.objects.KirinCheckState;

import java.util.HashMap;

public interface CheckUpdateListener {
	void checkUpdateResponse(KirinCheckState state, HashMap info);
}
