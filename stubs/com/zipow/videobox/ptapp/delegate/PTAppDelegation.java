// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.delegate.PTAppDelegation: the app side's
// link to the SDK's service, and presenting to a meeting room.
package com.zipow.videobox.ptapp.delegate;

import com.zipow.videobox.ptapp.PTApp;

public class PTAppDelegation {
  public static final PTAppDelegation instance = new PTAppDelegation();
  public boolean delegationsReady;
  public boolean presentingToRoom;

  public static PTAppDelegation getInstance() {
    return instance;
  }

  public void initDelegations() {
    delegationsReady = true;
  }

  public String roomShareCode;

  /** Starts presenting this device's screen to the meeting room that shows the share code. */
  public void presentToRoom(String shareCode) {
    roomShareCode = shareCode;
    presentingToRoom = true;
  }

  public void stopPresentToRoom(boolean leaveMeeting) {
    presentingToRoom = false;
  }

  public boolean isWebSignedOn() {
    return PTApp.getInstance().isWebSignedOn();
  }
}
