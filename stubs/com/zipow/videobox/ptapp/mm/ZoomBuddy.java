// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZoomBuddy: a chat contact in plain fields.
package com.zipow.videobox.ptapp.mm;

public class ZoomBuddy {
  public String jid;

  public String getJid() {
    return jid;
  }

  public String screenName;

  public String getScreenName() {
    return screenName;
  }

  public String localPicturePath;

  public String getLocalPicturePath() {
    return localPicturePath;
  }

  public String signature;

  public String getSignature() {
    return signature;
  }

  public String phoneNumber;
  public String sipPhoneNumber;
}
