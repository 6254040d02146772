// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.PTApp: the signed-in app side of the SDK. Its
// sign-in state and parts are plain fields that the host (or a test) sets; an automatic sign-in is
// counted and goes through when a login type is stored.
package com.zipow.videobox.ptapp;

import com.zipow.videobox.ptapp.mm.ZoomMessenger;

public class PTApp {
   public static final PTApp instance = new PTApp();
   public int autoSigninCount;
  
   public static PTApp getInstance() {
     return instance;
   }
  
   public boolean autoSignin() {
     autoSigninCount++;
     authenticating = ptLoginType != 0;
     return authenticating;
   }
  
  public IMHelper imHelper;

  public IMHelper getIMHelper() {
    return imHelper;
  }

  public int ptLoginType;

  public int getPTLoginType() {
    return ptLoginType;
  }

  public String meetingListLastDisplayedHostId;

  public String getMeetingListLastDisplayedHostId() {
    return meetingListLastDisplayedHostId;
  }

  public ZoomMessenger zoomMessenger;

  public ZoomMessenger getZoomMessenger() {
    return zoomMessenger;
  }

  public boolean authenticating;

  public boolean isAuthenticating() {
    return authenticating;
  }

  public boolean webSignedOn;

  public boolean isWebSignedOn() {
    return webSignedOn;
  }
}
