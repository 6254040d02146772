// Stand-in for the meeting SDK's org.webrtc.voiceengine.VoiceEnginContext: the voice engine's chosen
// audio output stream (-1 before one is chosen).
package org.webrtc.voiceengine;

public class VoiceEnginContext {
  public static int selectedPlayerStreamType = -1;

  public static int getSelectedPlayerStreamType() {
    return selectedPlayerStreamType;
  }
}
