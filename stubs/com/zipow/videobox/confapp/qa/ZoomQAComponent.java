// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQAComponent: the webinar Q&A role
// of this user in plain fields.
package com.zipow.videobox.confapp.qa;

public class ZoomQAComponent {
  public boolean webinarHost;

  public boolean isWebinarHost() {
    return webinarHost;
  }

  public boolean webinarPanelist;

  public boolean isWebinarPanelist() {
    return webinarPanelist;
  }
}
