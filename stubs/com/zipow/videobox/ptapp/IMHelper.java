// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.IMHelper: the chat sign-in state.
package com.zipow.videobox.ptapp;

public class IMHelper {
  public boolean imSignedOn;

  public boolean isIMSignedOn() {
    return imSignedOn;
  }
}
