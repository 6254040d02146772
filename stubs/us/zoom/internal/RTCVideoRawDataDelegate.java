// Stand-in for the meeting SDK's us.zoom.internal.RTCVideoRawDataDelegate: a receiver of raw video and
// share frames; the media engine knows it by its handle and hands it the subscribed frames.
package us.zoom.internal;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each delegate takes the next handle from a static counter while holding the receivers map's lock
 * and registers itself in that map by the handle; release removes it and drops its listener.
 */
public class RTCVideoRawDataDelegate {
  public static final Map<Long, RTCVideoRawDataDelegate> receivers = new HashMap<>();
  public static long nextHandle = 1;
  public RTCVideoRawDataListener listener;
  public long recevHandle;

  public RTCVideoRawDataDelegate(RTCVideoRawDataListener listener) {
    this.listener = listener;
    synchronized (receivers) {
      recevHandle = nextHandle++;
      receivers.put(recevHandle, this);
    }
  }

  public long getRecevHandle() {
    return recevHandle;
  }

  public void release() {
    synchronized (receivers) {
      receivers.remove(recevHandle);
    }
    listener = null;
  }

  public interface RTCVideoRawDataListener {
    void onVideoRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean canHW, int width, int height, int stride,
        long timestamp);

    void onShareRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean canHW, int width, int height, int stride,
        long timestamp);

    void onSubscribedVideoUserDataOn();

    void onSubscribedVideoUserDataOff();

    void onSubscribedShareUserDataOn();

    void onSubscribedShareUserDataOff();
  }

  public static class SimpleRTCVideoRawDataListener implements RTCVideoRawDataListener {
    public void onVideoRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean canHW, int width, int height, int stride,
        long timestamp) {
    }

    public void onShareRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean canHW, int width, int height, int stride,
        long timestamp) {
    }

    public void onSubscribedVideoUserDataOn() {
    }

    public void onSubscribedVideoUserDataOff() {
    }

    public void onSubscribedShareUserDataOn() {
    }

    public void onSubscribedShareUserDataOff() {
    }
  }
}
