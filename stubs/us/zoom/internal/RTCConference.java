// Stand-in for the meeting SDK's us.zoom.internal.RTCConference: the media engine's settings for how raw
// audio, video and share data is kept in memory.
package us.zoom.internal;

import java.util.HashMap;
import java.util.Map;

public class RTCConference {
  public static final RTCConference instance = new RTCConference();
  public boolean audioRawDataMemoryModeHeap;
  public boolean videoRawDataMemoryModeHeap;
  public boolean shareRawDataMemoryModeHeap;

  public static RTCConference getInstance() {
    return instance;
  }

  public void setAudioRawDataMemoryModeHeap(boolean heap) {
    audioRawDataMemoryModeHeap = heap;
  }

  public void setVideoRawDataMemoryModeHeap(boolean heap) {
    videoRawDataMemoryModeHeap = heap;
  }

  public void setShareRawDataMemoryModeHeap(boolean heap) {
    shareRawDataMemoryModeHeap = heap;
  }

  public final RawDataHelper audioRawDataHelper = new RawDataHelper();
  public final RawDataHelper videoRawDataHelper = new RawDataHelper();
  public final RawDataHelper shareRawDataHelper = new RawDataHelper();

  public RawDataHelper getAudioRawDataHelper() {
    return audioRawDataHelper;
  }

  public RawDataHelper getVideoRawDataHelper() {
    return videoRawDataHelper;
  }

  public RawDataHelper getShareRawDataHelper() {
    return shareRawDataHelper;
  }

  /**
   * One kind of raw data: started or not, and which receiver gets which user's frames (at which
   * resolution). Results are 0 for success.
   */
  public static class RawDataHelper {
    public boolean started;
    public final Map<Long, int[]> subscriptions = new HashMap<>();

    public int start() {
      started = true;
      return 0;
    }

    public int stop() {
      started = false;
      return 0;
    }

    public int subscribe(int userId, int resolution, long receiverHandle) {
      subscriptions.put(receiverHandle, new int[] {userId, resolution});
      return 0;
    }

    public int unSubscribe(int userId, long receiverHandle) {
      subscriptions.remove(receiverHandle);
      return 0;
    }
  }
}
