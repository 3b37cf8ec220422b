/*
 * Stand-in for the camera SDK's native library "API" (libAPI.so), a device that can't be had:
 * the natives that com.alrivex.api.Decoder declares. A started stream is only remembered; no
 * RTSP connection is made, no audio frames arrive and the view shows nothing but a plain frame.
 */
#include <jni.h>
#include <string.h>

static char stream[512];
static int playing;

JNIEXPORT void JNICALL Java_com_alrivex_api_Decoder_nativeStart(JNIEnv *env, jobject self, jstring path,
		jint width, jint height, jint rotate) {
	const char *url = (*env)->GetStringUTFChars(env, path, NULL);
	strncpy(stream, url, sizeof(stream) - 1);
	(*env)->ReleaseStringUTFChars(env, path, url);
	playing = 1;
}

JNIEXPORT void JNICALL Java_com_alrivex_api_Decoder_nativeStop(JNIEnv *env, jobject self) {
	playing = 0;
}

JNIEXPORT void JNICALL Java_com_alrivex_api_Decoder_nativeStartAudio(JNIEnv *env, jobject self, jstring path) {
}

JNIEXPORT void JNICALL Java_com_alrivex_api_Decoder_nativeStopAudio(JNIEnv *env, jobject self) {
}

JNIEXPORT jint JNICALL Java_com_alrivex_api_Decoder_nativeGetAudioFrame(JNIEnv *env, jobject self, jbyteArray buffer) {
	return 0;
}

JNIEXPORT void JNICALL Java_com_alrivex_api_Decoder_nativeResize(JNIEnv *env, jobject self, jint width, jint height) {
}

JNIEXPORT void JNICALL Java_com_alrivex_api_Decoder_nativeRenderVideo(JNIEnv *env, jobject self, jboolean start) {
}
