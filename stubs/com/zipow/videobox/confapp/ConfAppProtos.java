// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfAppProtos: the audio and video state of
// a participant, in plain fields.
package com.zipow.videobox.confapp;

public class ConfAppProtos {
  public static class CmmAudioStatus {
    public long audiotype;
    public boolean isMuted;

    public long getAudiotype() {
      return audiotype;
    }

    public boolean getIsMuted() {
      return isMuted;
    }

    public boolean isTalking;

    public boolean getIsTalking() {
      return isTalking;
    }
  }

  public static class CmmVideoStatus {
    public boolean camFecc;
    public boolean isSending;
    public boolean isSource;

    public boolean getCamFecc() {
      return camFecc;
    }

    public boolean getIsSending() {
      return isSending;
    }

    public boolean getIsSource() {
      return isSource;
    }

    public int videoQuality;

    public int getVideoQuality() {
      return videoQuality;
    }
  }
}
