/*
 * A GLSurfaceView that renders its own video through native code. start and startURL set the
 * stream URL, size and rotation, then launch native decoding on a new thread. onDrawFrame passes
 * bDisplaying to the native renderer on every frame, so stop clears the flag before stopping the
 * native decoder. Audio runs separately: StartAudio and StartAudioURL launch native audio on their
 * own thread, GetAudioFrame pulls decoded frames, and stopAudio ends it.
 */
package com.alrivex.api;

import android.content.Context;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.Date;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Decoder extends GLSurfaceView implements GLSurfaceView.Renderer {
	private final String tag = "JavaClass_Decoder";
	private boolean bLiving = false;
	public boolean bDisplaying = false;
	public boolean bVideoRecording = false;
	public Date now = null;

	public boolean IsConnected = false;
	String myURL = null;
	String myURL1 =null;
	int w = 352, h = 288;

	private int iSampleRate = 16000;
	public boolean bOpenAudio = false;
	private AudioTrack m_pAudio = null;
	private byte[] m_pAudioBuffer = null;
	private int iBufferSize = 0;
	public boolean bListening = false;
	public int iAudioType = -1;
	public int iChannel = 1;
	public int iBits = 16;
	public int iAudioLength = 0;
	private native int nativeGetAudioFrame(byte[] buff);
	final native void nativeStartAudio(String path);
	private native void nativeStopAudio();

	public void StartAudio(String ip ,int port,String id) {
		bOpenAudio = true;
		iBufferSize = 4096;
		myURL1 = "rtsp://"+ip+":"+port+"/proxy/"+id+"/AUDIO/AAC";
		Log.i("Decoder",  "startAudio:"+myURL1);
		// The native start runs on a new thread, so the caller is not held while the stream opens.
		new Thread() {
			@Override
			public void run() {
				nativeStartAudio(myURL1);
			}
		}.start();
	}
	public void StartAudioURL(String preURL) {
		bOpenAudio = true;
		iBufferSize = 4096;
		myURL1 = preURL;
		Log.i("Decoder",  "startAudio:"+myURL1);
		new Thread() {
			@Override
			public void run() {
				nativeStartAudio(myURL1);
			}
		}.start();
	}
	public int GetAudioFrame(byte[] buf) {
		int audio_len = nativeGetAudioFrame(buf);
		Log.i("JavaClass_Decoder", "audio_len=" + audio_len);
		// Reads buf[0] and buf[1], so buf must hold at least two bytes or this throws.
		Log.i("Decoder", "buf1" + buf[0] + ":buf2:" + buf[1]);
		return audio_len;
	}


	final native void nativeStart(String path, int width, int height, int rotate);

	public void start(String ip,int port, String id, int width, int height, int rotate) {

		myURL = "rtsp://"+ip+":"+port+"/proxy/"+id+"/VIDEO/HITAV";
		Log.i("Decoder", "start:" + myURL + ":" + width + ":" + height);
		// The thread reads these fields, not the parameters, so they must be set before it starts.
		w = width;
		h = height;
		bDisplaying = true;
		iRotate = rotate;
		new Thread() {
			@Override
			public void run() {
				nativeStart(myURL, w, h, iRotate);
			}
		}.start();
	}

	public void startURL(String preURL, int width, int height, int rotate) {
		myURL = preURL;
		Log.i("Decoder", "start:" + myURL + ":" + width + ":" + height);
		w = width;
		h = height;
		bDisplaying = true;
		iRotate = rotate;
		new Thread() {
			@Override
			public void run() {
				nativeStart(myURL, w, h, iRotate);
			}
		}.start();
	}

	private native void nativeStop();

	public void stop() {
		// Cleared first so the next onDrawFrame tells the native renderer that display has
		// stopped.
		bDisplaying = false;
		nativeStop();
		Log.i("Decoder", "stop_return");
	}

	public void stopAudio() {
		nativeStopAudio();
		Log.i("Decoder", "stop_return");
	}

	public Decoder(Context context) {
		super(context);
		// Registers this object as its own renderer, so the three callbacks below run on the GL
		// thread.
		setRenderer(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Log.i("Decoder", "onSurfaceChanged(GL10 gl, int width, int height)");
		// Hands the new surface size to the native side.
		nativeResize(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		nativeRenderVideo(bDisplaying);
	}

	public int iRotate = 0;
	private byte[] m_pAACDecoded = null;
	private native void nativeResize(int width, int height);

	private native void nativeRenderVideo(boolean bStart);

}
