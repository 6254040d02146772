// Stand-in for the meeting SDK's us.zoom.internal.RTCConferenceEventUI: hands the meeting's raw audio to
// the listeners registered on it.
package us.zoom.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance passes each mixed-audio buffer to its registered listeners, looping over a
 * copy so a listener may unregister mid-dispatch.
 */
public class RTCConferenceEventUI {
  public static final RTCConferenceEventUI instance = new RTCConferenceEventUI();
  public final List<SimpleRTCConferenceEventUIListener> listeners = new ArrayList<>();

  public static RTCConferenceEventUI getInstance() {
    return instance;
  }

  public void addListener(SimpleRTCConferenceEventUIListener listener) {
    listeners.add(listener);
  }

  public void removeListener(SimpleRTCConferenceEventUIListener listener) {
    listeners.remove(listener);
  }

  public void dispatchMixedAudioRawData(ByteBuffer buffer, int length, int sampleRate, int channels, long timestamp) {
    for (SimpleRTCConferenceEventUIListener listener : new ArrayList<>(listeners)) {
      listener.onMixedAudioRawDataReceived(buffer, length, sampleRate, channels, timestamp);
    }
  }

  public static class SimpleRTCConferenceEventUIListener {
    public void onMixedAudioRawDataReceived(ByteBuffer buffer, int length, int sampleRate, int channels, long timestamp) {
    }

    public void onOneWayAudioRawDataReceivedImpl(ByteBuffer buffer, int length, int sampleRate, int channels, int userId,
        long timestamp) {
    }
  }
}
