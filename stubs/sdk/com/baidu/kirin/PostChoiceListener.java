// Stand-in for the Baidu kirin update SDK, which no registry serves: the members the app calls.
package com.baidu.kirin;

import org.json.JSONObject;

public interface PostChoiceListener {
	void postUpdateChoiceResponse(JSONObject response);
}
