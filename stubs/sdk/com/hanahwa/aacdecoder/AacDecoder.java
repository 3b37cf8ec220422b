// Stand-in for the camera SDK's AAC decoder, a vendor library that no registry serves: the members
// the app calls. It keeps the format it was opened with; the device stand-in sends no audio.
package com.hanahwa.aacdecoder;

public class AacDecoder {
	private int sampleRate;
	private int channels;

	public int AACDecoderOpen(int sampleRate, int channels) {
		this.sampleRate = sampleRate;
		this.channels = channels;
		return 0;
	}
}
