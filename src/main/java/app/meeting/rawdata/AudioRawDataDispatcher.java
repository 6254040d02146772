/*
 * Fans raw audio frames out to every registered AudioListener, passing the user id through
 * unchanged. The Sink is created together with the dispatcher and keeps a reference back to it.
 */
package app.meeting.rawdata;

import java.util.ArrayList;
import java.util.List;

import app.conf2.AudioRawDataSink;
import app.conf2.RawAudioData;

/**
 * Hands the meeting's raw audio (mixed, user 0, or one user's) to its listeners.
 */
public class AudioRawDataDispatcher {
    public final List<AudioListener> listeners = new ArrayList<>();
    public final Sink sink = new Sink(this);

    public void dispatchAudioData(RawAudioData audioData, int userId) {
        // Loops over a copy, so a listener that adds or removes listeners during its callback
        // causes no ConcurrentModificationException and does not change who hears this frame.
        for (AudioListener listener : new ArrayList<>(listeners)) {
            listener.onAudioData(audioData, userId);
        }
    }

    public interface AudioListener {
        void onAudioData(RawAudioData audioData, int userId);
    }

    public static class Sink implements AudioRawDataSink {
        public final AudioRawDataDispatcher outer;

        public Sink(AudioRawDataDispatcher outer) {
            this.outer = outer;
        }
    }
}
