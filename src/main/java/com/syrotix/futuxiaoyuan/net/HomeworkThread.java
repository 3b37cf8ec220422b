/*
 * Fetches homework on a background thread for the RequestManager it holds and writes a status flag
 * and text payload onto that manager. It then calls doMessage(9). The manager's url and params
 * feed the request, and its dialog is dismissed right after the reply, before any parsing.
 */
package com.syrotix.futuxiaoyuan.net;

import org.json.JSONObject;

public final class HomeworkThread extends Thread {

	public HomeworkThread(RequestManager requestManager) {
		this.host = requestManager;
	}

	final RequestManager host;

	@Override
	public final void run() {

		String response = new ApiClient().sendRequest(host.url, host.params);

		// 通知关闭进度条
		if (host.dialog != null) {
			host.dialog.dismiss();
		}

		if (response == null || response.equals("")) {
			host.returnFlag = "0";
		} else {
			try {
				JSONObject json = new JSONObject(response);
				String code = json.getString("code");
				if (code == null || code.equals("") || code.equals("-1")) {
					host.returnFlag = "0";
				} else {
					String message = json.getString("message");
					if (message == null || message.equals("")) {
						host.returnFlag = "0";
					} else {
						// The message value is taken as text and parsed a second time, so it must
						// hold a JSON object; otherwise the catch sets "-1".
						JSONObject jsonObject = new JSONObject(message);
						String result = jsonObject.getString("result");
						if (result == null || result.equals("")
								|| !result.equals("success")) {
							host.returnFlag = "1";
						} else {
							String homework = jsonObject.getString("homework");
							// The homework text is the inner homework field of the homework
							// object, read two levels deep.
							JSONObject workObject = new JSONObject(homework);
							host.returnStr = workObject.getString("homework");
							if (host.returnStr == null
									|| host.returnStr.equals("")) {
								host.returnFlag = "1";
							} else {
								host.returnFlag = "2";
							}
						}
					}
				}
			} catch (Exception e) {
				host.returnFlag = "-1";
				e.printStackTrace();
			}
		}

		host.doMessage(9);
	}
}
