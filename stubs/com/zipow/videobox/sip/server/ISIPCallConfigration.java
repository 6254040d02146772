// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPCallConfigration: the phone settings,
// kept in plain fields.
package com.zipow.videobox.sip.server;

public class ISIPCallConfigration {
  public long nativeHandle;
  public boolean firstTimeForSLAHold = true;
  public boolean unHoldPromptRead;

  public void setFirstTimeForSLAHoldImpl(long handle, boolean firstTime) {
    firstTimeForSLAHold = firstTime;
  }

  public void setToggleAudioForUnHoldPromptAsReadedImpl(long handle, boolean read) {
    unHoldPromptRead = read;
  }
}
