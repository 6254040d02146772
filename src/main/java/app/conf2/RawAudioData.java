/*
 * A mutable holder of one raw audio chunk with its sample rate, channel count and timestamp. The
 * buffer is referenced, not copied.
 */
package app.conf2;

import java.nio.ByteBuffer;

/**
 * A piece of the meeting's raw audio (PCM).
 */
public class RawAudioData {
    public ByteBuffer buffer;
    /**
     * The byte count of the audio in buffer, stored separately from the buffer itself.
     */
    public int length;
    public int sampleRate;
    public int channels;
    public long timestamp;

    public RawAudioData(ByteBuffer buffer, int length, int sampleRate, int channels, long timestamp) {
        this.buffer = buffer;
        this.length = length;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.timestamp = timestamp;
    }
}
