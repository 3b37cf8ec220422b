/*
 * Wraps a native playback client. Connect maps native init success to RES_OK and failure to
 * RES_FAIL. PlayFile passes a request string to the native side and returns its string reply, and
 * StopFile passes a request to stop it.
 */
package com.alrivex.api;

import android.util.Log;

public class PlayBackServer {
	public static final int RES_OK = 0;
	public static final int RES_FAIL = -1;


	public int Connect(String ip, int port) {
		Log.d("playbackserver", "Connect(String ip,int port)");
		if (true == nativeInit(ip, port)) {
			return RES_OK;
		} else {
			return RES_FAIL;
		}
	}

	public String PlayFile(String request) {
		Log.d("playbackserver", "PlayFile(String file)");
		return nativePlay(request);
	}

	public void StopFile(String request) {
		nativeStop(request);
	}

	private native boolean nativeInit(String centerip, int centerport);

	private native String nativePlay(String request_id);

	private native void nativeStop(String request_id);

}
