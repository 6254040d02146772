/*
 * Plays one raw resource clip as 8 kHz mono 16-bit PCM through an AudioTrack in streaming mode, on
 * a background PlayThread. start launches a thread only when none is alive. stop sets the thread's
 * stopped flag, which the write loop checks after each chunk; the loop then pauses, flushes, stops
 * and releases the track. The thread reads resId and streamType from its player when playback
 * begins.
 */
package app.conf.interpretation;

import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.annotation.Nullable;

import app.conf.AppContext2;

import java.io.InputStream;

public class AudioPlayer {
    public int resId = 0;
    public int streamType = 0;
    @Nullable
    public AudioPlayer.PlayThread thread = null;

    public void start() {
        if (this.thread == null || !this.thread.isAlive()) {
            // A loop count of -1 never satisfies the `loopCount > 0` check in the write loop, so
            // the clip repeats until stop is called.
            this.thread = new AudioPlayer.PlayThread(this, -1);
            this.thread.start();
        }

    }

    public void stop() {
        if (this.thread != null && this.thread.isAlive()) {
            // The thread polls this flag once per chunk, so playback ends within about one 100 ms
            // chunk rather than at once.
            this.thread.stopped = true;
        }

        // The reference is dropped even if the old thread is still draining its last chunk.
        // isPlaying then reports false, and a following start creates a fresh thread.
        this.thread = null;
    }

    /**
     * The second argument is stored as the AudioTrack stream type; a negative value is clamped to
     * 0 before any thread reads it.
     */
    public AudioPlayer(int resId, int startDelay) {
        this.resId = resId;
        this.streamType = startDelay;
        if (this.streamType < 0) {
            this.streamType = 0;
        }

    }

    public boolean isPlaying() {
        return this.thread != null && this.thread.isAlive();
    }

    public static class PlayThread extends Thread {
        public boolean stopped = false;
        public int loopCount = -1;
        public AudioTrack audioTrack;
        public AudioPlayer player;

        @Override
        public void run() {
            // getMinBufferSize returns a negative error code when the format is unsupported, so a
            // non-positive size ends the thread without creating a track.
            int minBufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (minBufferSize <= 0) {
                this.stopped = true;
            } else {
                try {
                    // The track's buffer is exactly the minimum size, and the format here must
                    // match the raw clip's encoding, because the bytes are written unconverted.
                    this.audioTrack = new AudioTrack(player.streamType, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                                            minBufferSize, AudioTrack.MODE_STREAM);
                    this.audioTrack.play();
                } catch (Exception e) {
                    this.stopped = true;
                    return;
                }

                byte[] data;
                int length;
                // The whole clip is loaded into memory, sized by available(). length is the byte
                // count read() actually returned, which bounds every later offset.
                try (InputStream in = AppContext2.getGlobalContext().getResources().openRawResource(this.player.resId)) {
                    data = new byte[in.available()];
                    length = in.read(data);
                } catch (Exception e) {
                    // The track was already created and started, so it is stopped and released
                    // before giving up on an unreadable resource.
                    this.audioTrack.stop();
                    this.audioTrack.release();
                    return;
                }

                if (length > 0) {
                    // Feed the clip in 1600-byte chunks, looping until stopped or loopCount is reached
                    int offset = 0;
                    int loops = 0;
                    do {
                        int chunk = length - offset;
                        // 1600 bytes is 800 16-bit samples, or 100 ms at 8000 Hz mono (16000 bytes
                        // per second).
                        if (chunk >= 1600) {
                            chunk = 1600;
                        }

                        if (chunk > 0) {
                            // Data is written only while the track is STATE_INITIALIZED (1) and
                            // PLAYSTATE_PLAYING (3). Otherwise the loop sleeps for the chunk's
                            // play time to keep its pacing.
                            if (this.audioTrack.getState() == 1 && this.audioTrack.getPlayState() == 3) {
                                this.audioTrack.write(data, offset, chunk);
                            } else {
                                try {
                                    // The sleep scales with chunk size. For example, an 800-byte
                                    // tail chunk sleeps 800*100/1600 = 50 ms.
                                    Thread.sleep((chunk * 100 / 1600));
                                } catch (InterruptedException e) {
                                    ;
                                }
                            }
                        }

                        offset += chunk;
                        // When the clip end is reached, the pass is counted and offset wraps to 0.
                        // A 4000-byte clip is sent as chunks of 1600, 1600 and 800, then starts
                        // over.
                        if (offset >= length) {
                            ++loops;
                            // With loopCount N > 0, playback stops after N complete passes; 0 or
                            // -1 keeps looping.
                            if (this.loopCount > 0 && this.loopCount <= loops) {
                                this.stopped = true;
                            }
                            offset = 0;
                        }
                    } while (!this.stopped);

                    try {
                        // pause followed by flush discards data still queued in the track, so
                        // sound ends without playing out the buffered tail.
                        this.audioTrack.pause();
                        this.audioTrack.flush();
                        this.audioTrack.stop();
                    } catch (IllegalStateException e) {
                        return;
                    }

                    this.audioTrack.release();
                }
            }
        }

        public PlayThread(AudioPlayer player, int loopCount) {
            super("PlayThread");
            this.player = player;
            this.loopCount = loopCount;
        }
    }
}
