// Stand-in for the meeting SDK's com.zipow.videobox.confapp.AudioSessionMgr: this user's meeting audio.
// Its state is plain fields that the host (or a test) sets; mute and speaker requests change it.
package com.zipow.videobox.confapp;

public class AudioSessionMgr {
  public boolean mutebySelf;
  public boolean audioStarted;
  public boolean audioSessionOn;
  public int preferedLoudSpeakerStatus = -1;
  public boolean loudSpeakerOn;

  public void setMutebySelfFlag(boolean mute) {
    mutebySelf = mute;
  }

  public boolean startAudio() {
    audioStarted = true;
    return true;
  }

  public boolean stopAudio() {
    audioStarted = false;
    return true;
  }

  public boolean turnOnOffAudioSession(boolean on) {
    audioSessionOn = on;
    return true;
  }

  public void setPreferedLoudSpeakerStatus(int status) {
    preferedLoudSpeakerStatus = status;
  }

  public boolean getLoudSpeakerStatus() {
    return loudSpeakerOn;
  }
}
