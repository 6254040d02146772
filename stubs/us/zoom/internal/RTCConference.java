// Stand-in for the meeting SDK's us.zoom.internal.RTCConference: the media engine's settings for how raw
// audio, video and share data is kept in memory.
package us.zoom.internal;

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
}
