// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfAppProtos: the audio and video state of
// a participant, in plain fields.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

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
    public int camFecc;
    public boolean isSending;
    public boolean isSource;

    public int getCamFecc() {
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

  public static class VanityURLInfo {
    public String meetingNO;
    public boolean sameAccount;
    public String vanityURL;

    public String getMeetingNO() {
      return meetingNO;
    }

    public boolean getSameAccount() {
      return sameAccount;
    }

    public String getVanityURL() {
      return vanityURL;
    }
  }

  public static class VanityURLInfoList {
    public final List<VanityURLInfo> vanityURLInfos = new ArrayList<>();

    public List<VanityURLInfo> getVanityURLInfosList() {
      return vanityURLInfos;
    }
  }

  public static class CmmShareStatus {
    public boolean isReceiving;

    public boolean getIsReceiving() {
      return isReceiving;
    }
  }
}
